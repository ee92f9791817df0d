// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends CommandSender, OfflinePlayer {
    PlayerInventory getInventory();

    Location getLocation();

    ItemStack getItemInHand();

    void setItemInHand(ItemStack item);

    void updateInventory();
}
