/*
 * Holds one item stack and its meta from construction on; the setters change only that meta and
 * the lore list, and nothing reaches the stack until build() puts the collected lore into the meta
 * and the meta onto the stack.
 */
package io.garvivel.agiantbucket.framework;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Builds an item step by step; '&' colour codes in the name and lore are translated.
 */
public class ItemBuilder {

    private ItemStack item;
    private ItemMeta meta;
    private List<String> lore = new ArrayList<>();

    public ItemBuilder(Material mat, int amount) {
        item = new ItemStack(mat, amount);
        meta = item.getItemMeta();
    }

    public void setName(String name) {
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', name));
    }

    public void addLoreLine(String line) {
        lore.add(ChatColor.translateAlternateColorCodes('&', line));
    }

    public void addEnchantment(Enchantment enchantment, int level) {
        // Passing true lifts the enchantment's level limits, so any level given is kept.
        meta.addEnchant(enchantment, level, true);
    }

    public void hideAttribute() {
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
    }

    public void hideEnchants() {
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
    }

    /**
     * Can be called more than once: it sets the whole collected lore each time and returns the
     * same stack object, so stacks returned earlier get the new meta too.
     */
    public ItemStack build() {
        meta.setLore(lore);
        item.setItemMeta(meta);
        return item;
    }

}
