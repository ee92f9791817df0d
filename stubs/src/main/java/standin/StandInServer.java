// Stand-in for the Minecraft 1.8.8 server: loads the plug-in named in plugin.yml and reads console lines.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Item;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerBucketEmptyEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, ConsoleCommandSender, PluginManager, World {
    public final List<String> out = new ArrayList<>();
    public final List<ItemStack> dropped = new ArrayList<>();
    final Map<String, Player> players = new HashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer();
        Plugin plugin = server.load(new File("plugins"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.equals("stop");) server.line(line);
        plugin.onDisable();
    }

    public Plugin load(File plugins) throws ReflectiveOperationException {
        // The stub Bukkit lets setServer run again on every load, while Bukkit's own refuses to
        // replace a server that is already set.
        Bukkit.setServer(this);
        Map<String, Object> yml = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) commands.put(name.toString().toLowerCase(), new PluginCommand());
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
        plugin.init(new File(plugins, (String) yml.get("name")));
        plugin.onEnable();
        return plugin;
    }

    public void line(String line) throws ReflectiveOperationException {
        String[] words = line.split(" ", 3);
        Player player = words.length > 1 ? players.get(words[1]) : null;
        switch (words[0]) {
            case "join": players.put(words[1], new Player(this, words[1])); break;
            case "as": command(player, words[2]); break;
            case "empty":
                PlayerBucketEmptyEvent event = new PlayerBucketEmptyEvent(player);
                // Handlers run in registration order, and only public ones are found; Bukkit also
                // calls non-public @EventHandler methods and orders them by priority.
                for (Listener l : listeners) for (Method m : l.getClass().getMethods()) {
                    if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(l, event);
                }
                if (!event.isCancelled()) player.setItemInHand(event.getItemStack());
                print(event.isCancelled() ? "cancelled" : "emptied");
                break;
            case "inv":
                for (ItemStack item : player.getContents()) if (item != null) print("slot: " + item);
                for (ItemStack item : dropped) print("dropped: " + item);
                break;
            default: command(this, line);
        }
    }

    private void command(CommandSender sender, String line) {
        String[] words = line.split(" ");
        PluginCommand command = getPluginCommand(words[0]);
        if (command == null) print("Unknown command: " + words[0]);
        else command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    void print(String line) {
        out.add(line);
        System.out.println(line);
    }

    public ConsoleCommandSender getConsoleSender() { return this; }

    public PluginCommand getPluginCommand(String name) { return commands.get(name.toLowerCase()); }

    public PluginManager getPluginManager() { return this; }

    public OfflinePlayer getOfflinePlayer(String name) { return players.getOrDefault(name, new Player(this, name)); }

    public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }

    /**
     * The item is only recorded in dropped, and the returned Item gives back that same stack;
     * Bukkit spawns an item entity in the world.
     */
    public Item dropItem(Location location, ItemStack item) { dropped.add(item); return () -> item; }

    public void sendMessage(String message) { print("[CONSOLE] " + message); }

    public boolean hasPermission(String name) { return true; }
}
