// Stand-in for Bukkit's Server and for the Minecraft server that loads one plugin and takes console lines from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	private final Map<String, Player> players = new LinkedHashMap<>();
	private final CommandSender console = System.out::println;
	private final PluginDescriptionFile description;
	private final JavaPlugin plugin;

	public Server(File path) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { path.toURI().toURL() }, Server.class.getClassLoader());
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new PluginDescriptionFile(in);
		}
		plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(this, description);
		// Unlike Bukkit, onLoad is never called before onEnable here.
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		do {
			line = in.readLine();
		} while (server.handle(line == null ? "stop" : line));
	}

	// One console line; false once the server has stopped.
	public boolean handle(String line) {
		String[] words = line.trim().split("\\s+");
		Player player = getPlayerExact(words[0]);
		if (words[0].equals("stop")) {
			plugin.onDisable();
			return false;
		} else if (words[0].equals("list")) {
			players.values().forEach(System.out::println);
		} else if (words[0].equals("join") && words.length > 1) {
			players.put(words[1].toLowerCase(), new Player(this, words[1], Set.copyOf(Arrays.asList(words).subList(2, words.length))));
		} else if (words[0].startsWith("/")) {
			dispatch(console, words);
		} else if (words.length > 1 && words[1].startsWith("/") && player != null) {
			dispatch(player, Arrays.copyOfRange(words, 1, words.length));
		} else {
			System.out.println("Not understood (join NAME [PERMISSION ...], [NAME] /COMMAND [ARG ...], list, stop): " + line);
		}
		return true;
	}

	private void dispatch(CommandSender sender, String[] words) {
		String label = words[0].substring(1);
		// Only labels declared in plugin.yml match, case-sensitively; Bukkit also accepts aliases
		// and ignores case.
		if (description.getCommands().containsKey(label)) {
			// The boolean onCommand returns is ignored, whereas Bukkit sends the command's usage
			// message when it is false.
			plugin.onCommand(sender, new Command(label), label, Arrays.copyOfRange(words, 1, words.length));
		} else {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		}
	}

	public Player getPlayerExact(String name) {
		return players.get(name.toLowerCase());
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}
}
