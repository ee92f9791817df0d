// Stand-in for Bukkit's ItemStack: type, amount, meta and the NBT tag that CraftItemStack reaches.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.server.v1_8_R3.NBTTagCompound;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private final int amount;
    private Meta meta = new Meta();
    /**
     * Bukkit's ItemStack has no such field; here the stack holds the NBT tag itself, and clone
     * copies it.
     */
    public NBTTagCompound tag;

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() { return type; }

    public int getAmount() { return amount; }

    public ItemMeta getItemMeta() { return meta.clone(); }

    public boolean setItemMeta(ItemMeta itemMeta) { meta = (Meta) itemMeta.clone(); return true; }

    @Override
    public ItemStack clone() {
        ItemStack copy = new ItemStack(type, amount);
        copy.meta = meta.clone();
        copy.tag = tag == null ? null : (NBTTagCompound) tag.clone();
        return copy;
    }

    @Override
    public String toString() { return type + " x " + amount + " " + meta + " " + tag; }

    private static class Meta implements ItemMeta {
        private String name;
        private List<String> lore;
        private final Map<Enchantment, Integer> enchants = new LinkedHashMap<>();
        private final Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);

        public void setDisplayName(String name) { this.name = name; }

        public void setLore(List<String> lore) { this.lore = new ArrayList<>(lore); }

        public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) { return enchants.put(ench, level) == null; }

        public void addItemFlags(ItemFlag... itemFlags) { for (ItemFlag f : itemFlags) flags.add(f); }

        @Override
        public Meta clone() {
            Meta copy = new Meta();
            copy.name = name;
            copy.lore = lore;
            copy.enchants.putAll(enchants);
            copy.flags.addAll(flags);
            return copy;
        }

        /**
         * This format is the stub's own, and the tests compare against it; Bukkit's item meta
         * prints differently.
         */
        @Override
        public String toString() { return "'" + name + "' " + lore + " " + enchants + " " + flags; }
    }
}
