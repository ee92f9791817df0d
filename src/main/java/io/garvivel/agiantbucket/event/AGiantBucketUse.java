/*
 * Listener that makes tagged giant buckets reusable. When a player empties one, it reads the
 * total, remaining and type tags from the item in hand. It cancels the placement when no uses are
 * left, or otherwise swaps the resulting item for a rebuilt bucket with one fewer use.
 */
package io.garvivel.agiantbucket.event;

import io.garvivel.agiantbucket.AGiantBucket;
import io.garvivel.agiantbucket.framework.AGiantBucketItem;
import io.garvivel.agiantbucket.framework.AGiantBucketUtils;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerBucketEmptyEvent;
import org.bukkit.inventory.ItemStack;

public class AGiantBucketUse implements Listener {

    private AGiantBucket aGiantBucket;
    private YamlConfiguration config;

    public AGiantBucketUse(AGiantBucket aGiantBucket) {
        this.aGiantBucket = aGiantBucket;
        this.config = aGiantBucket.getAGiantBucketFile().getConfig();
    }

    @EventHandler
    public void onPlacement(PlayerBucketEmptyEvent e) {

        Player player = e.getPlayer();
        ItemStack item = player.getItemInHand();

        // Only items carrying the total tag are touched; plain buckets empty as usual.
        if(AGiantBucketUtils.tagCompound(item).hasKey("giant-bucket-total")) {

            int totalUse = aGiantBucket.getAGiantBucketUtils().totalUses(item);
            int remainingUse = aGiantBucket.getAGiantBucketUtils().remainingUses(item);
            String type = aGiantBucket.getAGiantBucketUtils().type(item);

            // A bucket at zero remaining keeps its item and places nothing; the type tag fills the
            // message.
            if(remainingUse <= 0)  {
                e.setCancelled(true);
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("messages.no-contents-left").replace("%type%", type)));
                return;
            }

            remainingUse = remainingUse - 1;

            // The rebuilt bucket replaces the empty bucket the event would leave. For example, 5
            // of 10 remaining becomes a 4 of 10 bucket with name and lore redrawn, and a bucket at
            // 1 becomes 0, so its next use is cancelled.
            e.setItemStack(AGiantBucketItem.bucket(type, item.getAmount(), totalUse, remainingUse));
            player.updateInventory();

        }
    }

}
