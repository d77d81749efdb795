// Stand-in for the Bukkit server, not the real one: loads the plug-in, then reads console lines.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final Logger logger = new Logger("Server", null) {
        @Override
        public void info(String msg) {
            System.out.println("[INFO] " + msg);
        }
    };
    final Map<String, Player> players = new LinkedHashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    public final File dataFolder; // plugins/<name>/ in the server's folder.
    private final JavaPlugin plugin;

    public Server(File folder) throws Exception {
        Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        dataFolder = new File(folder, "plugins/" + yml.get("name"));
        dataFolder.mkdirs();
        for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) commands.put((String) name, new PluginCommand());
        Bukkit.server = this;
        plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        // Bukkit calls onLoad before onEnable; this stub calls only onEnable, straight from the
        // constructor.
        plugin.onEnable();
    }

    public Logger getLogger() {
        return logger;
    }

    // Stands in for the plugin manager too.
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        // The plugin argument is ignored here, while Bukkit's plugin manager records each listener
        // under its plugin.
        listeners.add(listener);
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    public void line(String line) {
        String[] w = line.split(" ", line.startsWith("tab ") ? -1 : 0); // A tab line ending in a space asks for the next word.
        int at = w[0].matches("join|tab|click") ? 1 : 0; // Where the player's name stands.
        try {
            Player p = w.length > at ? players.get(w[at]) : null;
            CommandSender s = w[0].equals("console") ? message -> System.out.println("[console] " + message) : p;
            PluginCommand c = w.length > at + 1 && w[at + 1].startsWith("/") ? commands.get(w[at + 1].substring(1)) : null;
            if (w[0].equals("join") && w.length > 1) {
                players.put(w[1], new Player(w[1], Arrays.asList(w).subList(2, w.length)));
            } else if (p != null && w[0].equals("click") && p.open != null) {
                InventoryClickEvent e = new InventoryClickEvent(p, Integer.parseInt(w[2]));
                for (Listener l : listeners) { // Hands the event to each @EventHandler method that takes it.
                    // Handlers run in whatever order getMethods gives, without the EventPriority
                    // ordering or ignoreCancelled check that Bukkit applies.
                    for (Method m : l.getClass().getMethods()) if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(e)) m.invoke(l, e);
                }
                p.sendMessage("click " + (e.isCancelled() ? "cancelled" : "not cancelled"));
            } else if (s != null && c != null) {
                String[] args = Arrays.copyOfRange(w, at + 2, w.length);
                // The boolean from onCommand is dropped here, while Bukkit sends the plugin.yml
                // usage when it is false.
                if (at == 0) c.executor.onCommand(s, c, w[1].substring(1), args);
                else s.sendMessage("tab: " + String.join(", ", c.completer.onTabComplete(s, c, w[2].substring(1), args)));
            } else {
                System.out.println("Unknown player, command or line: " + line);
            }
        } catch (Exception e) {
            System.out.println("Error on " + line + ": " + e);
        }
    }

    public void stop() {
        plugin.onDisable();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("."));
        Scanner in = new Scanner(System.in);
        for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop"); ) server.line(line);
        server.stop();
    }
}
