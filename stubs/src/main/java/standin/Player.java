// Stand-in for a player on the server: 36 slots, the held one 0, and no permissions.
package standin;

import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

class Player implements org.bukkit.entity.Player, PlayerInventory {
    private final StandInServer server;
    private final String name;
    private final ItemStack[] slots = new ItemStack[36];

    Player(StandInServer server, String name) {
        this.server = server;
        this.name = name;
    }

    public String getName() { return name; }

    public boolean isOnline() { return server.players.get(name) == this; }

    public Player getPlayer() { return isOnline() ? this : null; }

    public void sendMessage(String message) { server.print("[" + name + "] " + message); }

    public boolean hasPermission(String permission) { return false; }

    public PlayerInventory getInventory() { return this; }

    public Location getLocation() { return new Location(server); }

    public ItemStack getItemInHand() { return slots[0]; }

    public void setItemInHand(ItemStack item) { slots[0] = item; }

    public void updateInventory() {}

    public int firstEmpty() { return Arrays.asList(slots).indexOf(null); }

    /**
     * Each item goes whole into the first empty slot, unlike Bukkit, which first merges into
     * matching stacks and splits amounts above the stack limit.
     */
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < items.length; i++) {
            int slot = firstEmpty();
            if (slot < 0) left.put(i, items[i]);
            else slots[slot] = items[i];
        }
        return left;
    }

    public ItemStack[] getContents() { return slots.clone(); }
}
