// Stand-in for Bukkit's PlayerBucketEmptyEvent.
package org.bukkit.event.player;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class PlayerBucketEmptyEvent {
    private final Player player;
    /**
     * Fixed to one empty bucket here; Bukkit's constructor sets it.
     */
    private ItemStack itemStack = new ItemStack(Material.BUCKET, 1);
    private boolean cancelled;

    public PlayerBucketEmptyEvent(Player player) { this.player = player; }

    public final Player getPlayer() { return player; }

    public ItemStack getItemStack() { return itemStack; }

    public void setItemStack(ItemStack itemStack) { this.itemStack = itemStack; }

    public boolean isCancelled() { return cancelled; }

    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
