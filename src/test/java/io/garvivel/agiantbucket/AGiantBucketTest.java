/*
 * Drives the plug-in through StandInServer: each test loads it into a new temporary plugins
 * folder, joins Steve, then feeds console lines and checks the printed output, Steve's slots, the
 * dropped items and the bucket tags read back through AGiantBucketUtils.
 */
package io.garvivel.agiantbucket;

import static org.junit.jupiter.api.Assertions.*;

import io.garvivel.agiantbucket.framework.AGiantBucketItem;
import io.garvivel.agiantbucket.framework.AGiantBucketUtils;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

class AGiantBucketTest {

    /**
     * JUnit gives each test a new empty folder, so every test starts from the default config
     * written on load.
     */
    @TempDir
    File plugins;
    StandInServer server;
    Plugin plugin;
    Player steve;

    @BeforeEach
    void start() throws Exception {
        server = new StandInServer();
        plugin = server.load(plugins);
        server.line("join Steve");
        // getPlayer is non-null only because the join line has already put Steve into the server's
        // player map.
        steve = Bukkit.getOfflinePlayer("Steve").getPlayer();
    }

    /**
     * Everything printed goes into server.out, so last(1) is the newest line and last(2) the one
     * before it.
     */
    private String last(int back) {
        return server.out.get(server.out.size() - back);
    }

    private AGiantBucketUtils utils() {
        return AGiantBucket.getInst().getAGiantBucketUtils();
    }

    @Test
    void enablesAndDisables() {
        assertSame(plugin, AGiantBucket.getInst());
        assertEquals("[CONSOLE] §6[ AGiantBucket ] Finished enabling. Developed by ExampleDev#0001", server.out.get(1));
        plugin.onDisable();
        assertNull(AGiantBucket.getInst());
        assertEquals("[CONSOLE] §6[ AGiantBucket ] Finished disabling. Developed by ExampleDev#0001", last(1));
    }

    @Test
    void keepsTheOwnersConfigAcrossRestarts() throws Exception {
        Path config = plugins.toPath().resolve("AGiantBucket/config.yml");
        // Drops "valid" from the invalid-number message and turns the first glow flag off. After
        // the restart, the shorter message and the Water bucket with no enchantment show that the
        // edited file is read and not overwritten.
        Files.write(config, new String(Files.readAllBytes(config)).replace("valid number", "number").replaceFirst("glow: true", "glow: false").getBytes());
        plugin.onDisable();
        // The new load finds config.yml already in the same folder, so AGiantBucketFile skips
        // writing the default.
        start();
        server.line("AGiantBucket give Water Steve x 1");
        assertEquals("[CONSOLE] §c[!] Please enter a number.", last(1));
        server.line("AGiantBucket give Water Steve 1 1");
        assertEquals("'§9Giant Water Bucket' [§7Uses left: §f1§7/§f1] {} [HIDE_ENCHANTS, HIDE_ATTRIBUTES]", steve.getItemInHand().getItemMeta().toString());
    }

    @Test
    void givesSeparateBucketsAndDropsWhatDoesNotFit() throws Exception {
        server.line("AGiantBucket give Water Steve 1500 2000");
        ItemStack[] slots = steve.getInventory().getContents();
        // The 36 slots take 36 of the 1,500 buckets, so 1,500 − 36 = 1,464 are dropped. Different
        // no-stack strings keep each bucket a separate item.
        assertEquals(1464, server.dropped.size());
        assertEquals(2000, utils().remainingUses(server.dropped.get(0)));
        assertNotEquals(AGiantBucketUtils.tagCompound(slots[0]).getString("no-stack"), AGiantBucketUtils.tagCompound(slots[1]).getString("no-stack"));
        assertEquals("[Steve] §a[!] You received 1,500 Water bucket(s) with 2,000 uses each.", last(2));
        assertEquals("[CONSOLE] §a[!] You gave Steve 1,500 Water bucket(s) with 2,000 uses each.", last(1));
    }

    @Test
    void refusesWhatItCannotGive() throws Exception {
        String wrongUse = "Wrong use of command. Use: /AGiantBucket give <Water | Lava> [player] [amount] [uses]";
        // Each row is a console line and the error that the newest output line must end with.
        String[][] cases = {
            {"as Steve AGiantBucket give Water Steve 1 1", "You do not have permission to do this."},
            {"AGiantBucket give Water Steve 1", wrongUse},
            {"AGiantBucket take Water Steve 1 1", wrongUse},
            {"AGiantBucket give water Steve 1 1", "Invalid bucket type. Please use Water or Lava"},
            {"AGiantBucket give Lava Alex 1 1", "Alex is not online."},
            {"AGiantBucket give Lava Steve x 1", "Please enter a valid number."},
            {"AGiantBucket give Lava Steve 1 x", "Please enter a valid number."},
            {"AGiantBucket give Lava Steve 0 1", "Numbers must be 1 or more."},
            {"AGiantBucket give Lava Steve 1 0", "Numbers must be 1 or more."},
        };
        for (String[] c : cases) {
            server.line(c[0]);
            assertTrue(last(1).endsWith("§c[!] " + c[1]), c[0]);
        }
        // Given items fill from slot 0, so a first empty slot of 0 shows that no case gave Steve
        // anything.
        assertEquals(0, steve.getInventory().firstEmpty());
    }

    @Test
    void eachEmptyingTakesOneUseUntilNoneAreLeft() throws Exception {
        // One Lava bucket with 2 uses. After the first emptying, the hand holds 1/2. After the
        // third, the warning and "cancelled" are the last two lines and the hand still holds the
        // bucket, with 0 uses.
        server.line("AGiantBucket give Lava Steve 1 2");
        server.line("empty Steve");
        assertEquals("emptied", last(1));
        assertEquals("'§6Giant Lava Bucket' [§7Uses left: §f1§7/§f2] {LUCK=1} [HIDE_ENCHANTS, HIDE_ATTRIBUTES]", steve.getItemInHand().getItemMeta().toString());
        server.line("empty Steve");
        server.line("empty Steve");
        assertEquals("[Steve] §c[!] This Lava bucket has no contents left.", last(2));
        assertEquals("cancelled", last(1));
        assertEquals(0, utils().remainingUses(steve.getItemInHand()));
        // A plain water bucket carries no bucket tags, so the event goes through and the hand gets
        // the event's empty BUCKET.
        steve.setItemInHand(new ItemStack(Material.WATER_BUCKET, 1));
        server.line("empty Steve");
        assertEquals("emptied", last(1));
        assertEquals(Material.BUCKET, steve.getItemInHand().getType());
    }

    @Test
    void bucketCarriesItsLooksAndTags() {
        ItemStack lava = AGiantBucketItem.bucket("Lava", 1, 1500, 3);
        assertEquals(Material.LAVA_BUCKET, lava.getType());
        assertEquals("'§6Giant Lava Bucket' [§7Uses left: §f3§7/§f1,500] {LUCK=1} [HIDE_ENCHANTS, HIDE_ATTRIBUTES]", lava.getItemMeta().toString());
        assertEquals(1500, utils().totalUses(lava));
        assertEquals(3, utils().remainingUses(lava));
        assertEquals("Lava", utils().type(lava));
        assertEquals(5, AGiantBucketUtils.tagCompound(lava).getString("no-stack").length());
        ItemStack plain = new ItemStack(Material.WATER_BUCKET, 1);
        // The later asserts show that tagging through itemData leaves plain itself untagged; -1
        // and NONE are what the utilities give for an item without bucket tags.
        assertEquals(4, utils().totalUses(AGiantBucketUtils.itemData(plain, "giant-bucket-total", 4)));
        assertEquals(-1, utils().totalUses(plain));
        assertEquals(-1, utils().remainingUses(plain));
        assertEquals("NONE", utils().type(plain));
    }

}
