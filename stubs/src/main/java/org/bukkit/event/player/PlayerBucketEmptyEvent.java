// Stand-in for Bukkit's PlayerBucketEmptyEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerBucketEmptyEvent {
    private final Player player;
    private boolean cancelled;

    public PlayerBucketEmptyEvent(Player player) { this.player = player; }

    public final Player getPlayer() { return player; }

    public boolean isCancelled() { return cancelled; }

    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
