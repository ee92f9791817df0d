// Stand-in for Bukkit's Item, an item lying in the world.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public interface Item {
    ItemStack getItemStack();
}
