/*
 * Registers no listeners and keeps no state: the Bukkit plugin class here does all its work in one
 * command callback that matches the executed command's name against a fixed set of short commands.
 * For each command it checks a permission node, then acts on the sender or on a named online
 * player. Most commands take zero arguments to act on the sender, with a node ending in "selbst",
 * or one argument to act on another player, with a node ending in "andere". The toggles read the
 * player's current flight, potion or speed state and flip it. Any name that is not matched falls
 * through to a help page.
 */
package me.GardeTo.ShortCommands;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * The server instantiates this plugin and routes every command declared for it to onCommand below;
 * no executors are registered separately.
 */
public class ShortCommands extends JavaPlugin {

	/**
	 * Only logs a line with the version read from the plugin description; nothing is initialised,
	 * so enabling has no side effects.
	 */
	public void onEnable() {
		
		System.out.println("ShortCommands (German version) v" + getDescription().getVersion() + " aktiviert!");
		

	}
	
	
	
	/**
	 * Mirrors onEnable and only logs the version; there is nothing to save or release because the
	 * plugin holds no state.
	 */
	public void onDisable() {
		
		System.out.println("ShortCommands (German version) v" + getDescription().getVersion() + " deaktiviert!");
		

	}
	
	
	
	/**
	 * Dispatches on cmd.getName(), the registered command name, rather than on label, so an alias
	 * used in chat still reaches the right branch. Every path returns true, so Bukkit never prints
	 * a command's usage text, even when the argument count matches no branch.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Console and command blocks are turned away before the cast below; the notice goes to
		// standard output rather than to the sender.
		if (!(sender instanceof Player)) {
			System.out.println("Dieser Befehl kann nicht von der Konsole benutzt werden!");
			return true;
		}
		
		// The cast is safe only because of the instanceof check above, and every branch below
		// relies on p being an online player.
		Player p = (Player) sender;
		
		// The branches compare names with equalsIgnoreCase, so at most one branch runs per call,
		// and their order does not change which one matches.
		if (cmd.getName().equalsIgnoreCase("sc")) {
			if (p.hasPermission("sc.sc")) {
				p.sendMessage("§e§kXxX §2§l§nInformationen über ShortCommands (German version)! §e§kXxX");
				p.sendMessage("");
				p.sendMessage("§5Der Ersteller dieses Plugins ist §5BlockBauer42!");
				p.sendMessage("§9ShortCommands ist ein Plugin, welches es einfacher macht Befehle zu schreiben! Zum Beispiel muss man nicht mehr /gamemode 0/1/2 schrieben, sondern kann /0 oder /1 oder /2 schreiben. Außerdem gibt es neue Modi, wie den SPEED MODUS, JUMP MODUS, UNSICHTBARKEITS MODUS und den NACHTSICHT MODUS und Befehle wie /xpinfo, /sinfo (Spielerinformation), /bier, /lol und viele weitere!");
				p.sendMessage("§4§lGib /hilfesc oder /help ShortCommands ein, um Hilfe zu bekommen!");
				p.sendMessage("");
				p.sendMessage("§b§kxXx §6§lBesuche: http://dev.bukkit.org/bukkit-plugins/shortcommands-german/");
				p.sendMessage("§b§kxXx §6§lDort kannst du nach einer neueren Version des Plugins gucken");
				p.sendMessage("§b§kxXx §6§lDie verwendete Version: §4§o" + getDescription().getVersion());
				p.sendMessage("");
				p.sendMessage("§d§l§nÖffne den Chat, um alle Informationen zu sehen!");
			} else {
				p.sendMessage("§4Tut mir Leid, aber es scheint, als hättest du keine Berechtigungen, um diesen Befehl auzuführen!");
			}
			
			return true;
		} else if (cmd.getName().equalsIgnoreCase("sinfo")) {
			// With two or more arguments neither inner branch matches, so the sender gets no
			// message and the outer return true still ends the call.
			if (args.length == 0) {
				if (p.hasPermission("sc.sinfo.selbst")) {
					p.sendMessage("§6§lInformationen über: §4" + p.getName());
					// getHealth returns a double, so half-points survive: 15.0 health shows as 7.5
					// hearts. getFoodLevel is an int, so 15 food points show as 7, because integer
					// division drops the remainder.
					p.sendMessage("Deine Herzen: §4" + (p.getHealth() / 2));
					p.sendMessage("Deine Hungerpunkte: §4" + (p.getFoodLevel() / 2));
				} else {
					p.sendMessage("§4Tut mir Leid, aber es scheint, als hättest du keine Berechtigungen, um diesen Befehl auzuführen!");
				}
			} else if (args.length == 1) {
				if (p.hasPermission("sc.sinfo.andere")) {
					// getPlayerExact looks up an online player by full name and returns null if
					// none matches; the null check below must stay before any use of target.
					Player target = this.getServer().getPlayerExact(args[0]);
					
					if (target == null) {
						p.sendMessage("§4Dieser Spieler ist nicht online!");
						return true;
					}
					
					p.sendMessage("§6§lInformationen über: §4" + target.getName());
					p.sendMessage("§f" + target.getName() + "'s §fHerzen: §4" + (target.getHealth() / 2));
					p.sendMessage("§f" + target.getName() + "'s §fHungerpunkte: §4" + (target.getFoodLevel() / 2));
				} else {
					p.sendMessage("§4Tut mir Leid, aber es scheint, als hättest du keine Berechtigungen, um diesen Befehl auzuführen!");
				}
			}
			
			return true;
		} else if (cmd.getName().equalsIgnoreCase("xpinfo")) {
			// Follows the same zero-argument or one-argument split as sinfo, with its own pair of
			// permission nodes.
			if (args.length == 0) {
				if (p.hasPermission("sc.xpinfo.selbst")) {
					p.sendMessage("§6§lXP-Informationen über: §4" + p.getName());
					p.sendMessage("XP-Level: §4" + p.getLevel());
					// getExpToLevel reports the experience needed for the next level, and the text
					// prints that value as is.
					p.sendMessage("§4[FEHLERHAFT]:§f Fehlende XP, um ein Level höher zu kommen: §4" + p.getExpToLevel());
				} else {
					p.sendMessage("§4Tut mir Leid, aber es scheint, als hättest du keine Berechtigungen, um diesen Befehl auzuführen!");
				}
			} else if (args.length == 1) {
				if (p.hasPermission("sc.xpinfo.andere")) {
					Player target = this.getServer().getPlayerExact(args[0]);
					
					if (target == null) {
						p.sendMessage("§4Dieser Spieler ist nicht online!");
						return true;
					}
					
					p.sendMessage("§6§lXP-Informationen über: §4" + target.getName());
					p.sendMessage("XP-Level: §4" + target.getLevel());
					p.sendMessage("§4[FEHLERHAFT]:§f Fehlende XP, um ein Level höher zu kommen: §4" + target.getExpToLevel());
				} else {
					p.sendMessage("§4Tut mir Leid, aber es scheint, als hättest du keine Berechtigungen, um diesen Befehl auzuführen!");
				}
			}
			
			return true;
		} else if (cmd.getName().equalsIgnoreCase("f")) {
			// This toggles the allow-flight flag instead of setting a fixed value, so running /f
			// twice leaves the player as they started.
			if (args.length == 0) {
				if (p.hasPermission("sc.f.selbst")) {
					// The current flag decides which direction the toggle goes, so the message
					// always reports the state the player has just been put in.
					if (p.getAllowFlight()) {
						p.setAllowFlight(false);
						p.sendMessage("§6§lFLUG MODUS deaktiviert!");
						return true;
					} else {
						p.setAllowFlight(true);
						p.sendMessage("§6§lFLUG MODUS aktiviert");
						return true;
					}
				} else {
					p.sendMessage("§4Tut mir Leid, aber es scheint, als hättest du keine Berechtigungen, um diesen Befehl auzuführen!");
				}
			} else if (args.length == 1) {
				// In the branches that act on another player, the target is told who changed them
				// and the sender gets a confirmation. Both messages are built from p.getName() and
				// from args[0] exactly as typed.
				if (p.hasPermission("sc.f.andere")) {
					Player target = this.getServer().getPlayerExact(args[0]);
					
					if (target == null) {
						p.sendMessage("§4Dieser Spieler ist nicht online!!");
						return true;
					}
					
					if (target.getAllowFlight()) {
						target.setAllowFlight(false);
						target.sendMessage("§4" + p.getName() + " §6§ldeaktivierte deinen FLUG MODUS!");
						// args[0] is echoed as the sender typed it, not as target.getName(), so
						// the confirmation can differ in spelling from the player's stored name.
						p.sendMessage("§6§lDu hast " + args[0] + "'s FLUG MODUS deaktiviert!");
						return true;
					} else {
						target.setAllowFlight(true);
						target.sendMessage("§4" + p.getName() + " §6§laktivierte deinen FLUG MODUS!");
						p.sendMessage("§6§lDu hast " + args[0] + "'s FLUG MODUS aktiviert!");
						return true;
					}
				} else {
					p.sendMessage("§4Tut mir Leid, aber es scheint, als hättest du keine Berechtigungen, um diesen Befehl auzuführen!");
				}
			}
			
			return true;
		} else if (cmd.getName().equalsIgnoreCase("h")) {
			// Heals by assigning fixed values, not by adding to the current ones, so an already
			// full player stays unchanged.
			if (args.length == 0) {
				if (p.hasPermission("sc.h.selbst")) {
					// 20.0 health and 20 food points both fill their bars completely, which is why
					// heal writes these two constants.
					p.setHealth(20.0);
					p.setFoodLevel(20);
					p.sendMessage("§5§lDu wurdest geheilt!");
					return true;
				} else {
					p.sendMessage("§4Tut mir Leid, aber es scheint, als hättest du keine Berechtigungen, um diesen Befehl auzuführen!");
				}
			} else if (args.length == 1) {
				if (p.hasPermission("sc.h.andere")) {
					Player target = this.getServer().getPlayerExact(args[0]);
					
					if (target == null) {
						p.sendMessage("§4Dieser Spieler ist nicht online!!");
						return true;
					}
					
					target.setHealth(20.0);
					target.setFoodLevel(20);
					target.sendMessage("§5§lDu wurdest von §4" + p.getName() + " §5§lgeheilt!");
					p.sendMessage("§5§lDu hast " + args[0] + " geheilt!");
					return true;
				} else {
					p.sendMessage("§4Tut mir Leid, aber es scheint, als hättest du keine Berechtigungen, um diesen Befehl auzuführen!");
				}
			}
			
			return true;
		} else if (cmd.getName().equalsIgnoreCase("0")) {
			if (args.length == 0) {
				if (p.hasPermission("sc.ueberleben.selbst")) {
					p.setGameMode(GameMode.SURVIVAL);
					p.sendMessage("§b§lDu bist jetzt im ÜBERLEBENS MODUS!");
					return true;
				} else {
					p.sendMessage("§4Tut mir Leid, aber es scheint, als hättest du keine Berechtigungen, um diesen Befehl auzuführen!");
				}
			} else if (args.length == 1) {
				if (p.hasPermission("sc.ueberleben.andere")) {
					Player target = this.getServer().getPlayerExact(args[0]);
					
					if (target == null) {
						p.sendMessage("§4Dieser Spieler ist nicht online!");
						return true;
					}
					
					target.setGameMode(GameMode.SURVIVAL);
					target.sendMessage("§4" + p.getName() + " §b§lverstzte dich in den ÜBERLEBENS MODUS!");
					p.sendMessage("§b§lDu hast " + args[0] + " in den ÜBERLEBENS MODUS versetzt!");
					return true;
				} else {
					p.sendMessage("§4Tut mir Leid, aber es scheint, als hättest du keine Berechtigungen, um diesen Befehl auzuführen!");
				}
			}
			
			return true;
		} else if (cmd.getName().equalsIgnoreCase("1")) {
			if (args.length == 0) {
				if (p.hasPermission("sc.kreativ.selbst")) {
					p.setGameMode(GameMode.CREATIVE);
					p.sendMessage("§b§lDu bist jetzt im KREATIV MODUS!");
					return true;
				} else {
					p.sendMessage("§4Tut mir Leid, aber es scheint, als hättest du keine Berechtigungen, um diesen Befehl auzuführen!");
				}
			} else if (args.length == 1) {
				if (p.hasPermission("sc.kreativ.andere")) {
					Player target = this.getServer().getPlayerExact(args[0]);
					
					if (target == null) {
						p.sendMessage("§4Dieser Spieler ist nicht online!");
						return true;
					}
					
					target.setGameMode(GameMode.CREATIVE);
					target.sendMessage("§4" + p.getName() + " §b§lversetzte dich in den KREATIV MODUS!");
					p.sendMessage("§b§lDu hast " + args[0] + " in den KREATIV MODUS versetzt!");
					return true;
				} else {
					p.sendMessage("§4Tut mir Leid, aber es scheint, als hättest du keine Berechtigungen, um diesen Befehl auzuführen!");
				}
			}
			
			return true;
		} else if (cmd.getName().equalsIgnoreCase("2")) {
			if (args.length == 0) {
				if (p.hasPermission("sc.abenteuer.selbst")) {
					p.setGameMode(GameMode.ADVENTURE);
					p.sendMessage("§b§lDu bist jetzt im ABENTEUER MODUS!");
					return true;
				} else {
					p.sendMessage("§4Tut mir Leid, aber es scheint, als hättest du keine Berechtigungen, um diesen Befehl auzuführen!");
				}
			} else if (args.length == 1) {
				if (p.hasPermission("sc.abenteuer.andere")) {
					Player target = this.getServer().getPlayerExact(args[0]);
					
					if (target == null) {
						p.sendMessage("§4Dieser Spieler ist nicht online!");
						return true;
					}
					
					target.setGameMode(GameMode.ADVENTURE);
					target.sendMessage("§4" + p.getName() + " §b§lversetzte dich in den ABENTEUER MODUS!");
					p.sendMessage("§b§lDu hast " + args[0] + " in den ABENTEUER MODUS versetzt!");
					return true;
				} else {
					p.sendMessage("§4Tut mir Leid, aber es scheint, als hättest du keine Berechtigungen, um diesen Befehl auzuführen!");
				}
			}
			
			return true;
		} else if (cmd.getName().equalsIgnoreCase("lol")) {
			if (p.hasPermission("sc.lol")) {
				p.sendMessage("§4§lLaugh Out Loud");
			} else {
				p.sendMessage("§4Tut mir Leid, aber es scheint, als hättest du keine Berechtigungen, um diesen Befehl auzuführen!");
			}
			
			return true;
		} else if (cmd.getName().equalsIgnoreCase("swag")) {
			if (p.hasPermission("sc.swag")) {
				p.sendMessage("§4§lSecretly We Are Gay");
			} else {
				p.sendMessage("§4Tut mir Leid, aber es scheint, als hättest du keine Berechtigungen, um diesen Befehl auzuführen!");
			}
			
			return true;
		} else if (cmd.getName().equalsIgnoreCase("xd")) {
			if (p.hasPermission("sc.xd")) {
				// Kicking disconnects the sender themself, with the given text as the kick reason;
				// no other player is affected.
				p.kickPlayer("§4§l§oDas §r§4§lwar lustig xD");
			} else {
				p.sendMessage("§4Tut mir Leid, aber es scheint, als hättest du keine Berechtigungen, um diesen Befehl auzuführen!");
			}
			
			return true;
		} else if (cmd.getName().equalsIgnoreCase("bier")) {
			if (args.length == 0) {
				if (p.hasPermission("sc.bier.selbst")) {
					p.sendMessage("§c§lDas war zu viel leckeres Bier!");
					// PotionEffect takes its duration in ticks, then its amplifier. At 20 ticks
					// per second, 1200 ticks is 60 seconds of nausea.
					p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 1200, 2000000000));
					return true;
				} else {
					p.sendMessage("§4Tut mir Leid, aber es scheint, als hättest du keine Berechtigungen, um diesen Befehl auzuführen!");
				}
			} else if (args.length == 1) {
				if (p.hasPermission("sc.bier.andere")) {
					Player target = this.getServer().getPlayerExact(args[0]);
					
					if (target == null) {
						p.sendMessage("§4Dieser Spieler ist nicht online!");
						return true;
					}
					
					target.sendMessage("§4" + p.getName() + " §c§lhat dich abgefüllt!");
					target.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 1200, 2000000000));
					p.sendMessage("§c§lDu hast " + args[0] + " abgefüllt!");
					return true;
				} else {
					p.sendMessage("§4Tut mir Leid, aber es scheint, als hättest du keine Berechtigungen, um diesen Befehl auzuführen!");
				}
			}
			
			return true;
		} else if (cmd.getName().equalsIgnoreCase("j")) {
			if (args.length == 0) {
				if (p.hasPermission("sc.j.selbst")) {
					// Presence of the effect is the toggle state, so any JUMP effect, for example
					// one left by a potion, counts as on and gets removed.
					if (p.hasPotionEffect(PotionEffectType.JUMP)) {
						p.removePotionEffect(PotionEffectType.JUMP);
						p.sendMessage("§d§lJUMP MODUS deaktiviert!");
						return true;
					} else {
						// The duration of 2000000000 ticks is far beyond any session, so the
						// effect lasts until /j removes it. Amplifier 20 means level 21.
						p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 2000000000, 20));
						p.sendMessage("§d§lJUMP MODUS aktiviert!");
						return true;
					}
				} else {
					p.sendMessage("§4Tut mir Leid, aber es scheint, als hättest du keine Berechtigungen, um diesen Befehl auzuführen!");
				}
			} else if (args.length == 1) {
				if (p.hasPermission("sc.j.andere")) {
					Player target = this.getServer().getPlayerExact(args[0]);
					
					if (target == null) {
						p.sendMessage("§4Dieser Spieler ist nicht online!");
						return true;
					}
					
					if (target.hasPotionEffect(PotionEffectType.JUMP)) {
						target.removePotionEffect(PotionEffectType.JUMP);
						target.sendMessage("§4" + p.getName() + " §d§ldeaktivierte deinen JUMP MODUS!");
						p.sendMessage("§d§lDu hast " + args[0] + "'s JUMP MODUS deaktiviert!");
						return true;
					} else {
						target.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 2000000000, 20));
						target.sendMessage("§4" + p.getName() + " §d§laktivierte deinen JUMP MODUS!");
						p.sendMessage("§d§lDu hast " + args[0] + "'s JUMP MODUS aktiviert!");
						return true;
					}
				} else {
					p.sendMessage("§4Tut mir Leid, aber es scheint, als hättest du keine Berechtigungen, um diesen Befehl auzuführen!");
				}
			}
			
			return true;
		} else if (cmd.getName().equalsIgnoreCase("s")) {
			if (args.length == 0) {
				if (p.hasPermission("sc.s.selbst")) {
					// Speed mode is detected by exact float equality with the server defaults of
					// 0.2 walk and 0.1 fly. Any other combination, including one set by another
					// plugin, is treated as on and gets reset to those defaults.
					if (p.getWalkSpeed() == 0.2F && p.getFlySpeed() == 0.1F) {
						// Both branches clear any SPEED potion effect before setting raw speeds,
						// so a potion's boost never stacks with the values written here.
						p.removePotionEffect(PotionEffectType.SPEED);
						p.setWalkSpeed(1.0F);
						p.setFlySpeed(0.7F);
						p.sendMessage("§3§lSPEED MODE aktiviert!");
						return true;
					} else {
						// The reset branch writes the same two constants that the check above
						// compares against, so the next /s call sees the defaults and turns speed
						// mode on again.
						p.removePotionEffect(PotionEffectType.SPEED);
						p.setWalkSpeed(0.2F);
						p.setFlySpeed(0.1F);
						p.sendMessage("§3§lSPEED MODE deaktiviert!");
						return true;
					}
				} else {
					p.sendMessage("§4Tut mir Leid, aber es scheint, als hättest du keine Berechtigungen, um diesen Befehl auzuführen!");
				}
			} else if (args.length == 1) {
				if (p.hasPermission("sc.s.andere")) {
					Player target = this.getServer().getPlayerExact(args[0]);
					
					if (target == null) {
						p.sendMessage("§4Dieser Spieler ist nicht online!");
						return true;
					}
					
					// The target is tested with the same exact-equality rule as the self branch,
					// so a target whose speeds were changed elsewhere is switched back to the
					// defaults rather than sped up.
					if (target.getWalkSpeed() == 0.2F && target.getFlySpeed() == 0.1F) {
						target.removePotionEffect(PotionEffectType.SPEED);
						target.setWalkSpeed(1.0F);
						target.setFlySpeed(0.7F);
						target.sendMessage("§4" + p.getName() + " §3§laktivierte deinen SPEED MODE!");
						p.sendMessage("§3§lDu hast " + args[0] + "'s SPEED MODE aktiviert!");
						return true;
					} else {
						target.removePotionEffect(PotionEffectType.SPEED);
						target.setWalkSpeed(0.2F);
						target.setFlySpeed(0.1F);
						target.sendMessage("§4" + p.getName() + " §3§ldeaktivierte deinen SPEED MODUS!");
						p.sendMessage("§3§lDu hast " + args[0] + "'s SPEED MODE deaktiviert!");
						return true;
					}
				} else {
					p.sendMessage("§4Tut mir Leid, aber es scheint, als hättest du keine Berechtigungen, um diesen Befehl auzuführen!");
				}
			}
			
			return true;
		} else if (cmd.getName().equalsIgnoreCase("u")) {
			if (args.length == 0) {
				if (p.hasPermission("sc.u.selbst")) {
					if (p.hasPotionEffect(PotionEffectType.INVISIBILITY)) {
						p.removePotionEffect(PotionEffectType.INVISIBILITY);
						p.sendMessage("§8§lUNSICHTBARKEITS MODUS deaktiviert!");
						return true;
					} else {
						// Any existing INVISIBILITY effect of any length counts as on, so a short
						// potion effect is removed rather than extended.
						p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 2000000000, 20));
						p.sendMessage("§8§lUNSICHTBARKEITS MODUS aktiviert!");
						return true;
					}
				} else {
					p.sendMessage("§4Tut mir Leid, aber es scheint, als hättest du keine Berechtigungen, um diesen Befehl auzuführen!");
				}
			} else if (args.length == 1) {
				if (p.hasPermission("sc.u.andere")) {
					Player target = this.getServer().getPlayerExact(args[0]);
					
					if (target == null) {
						p.sendMessage("§4Dieser Spieler ist nicht online!");
						return true;
					}
					
					if (target.hasPotionEffect(PotionEffectType.INVISIBILITY)) {
						target.removePotionEffect(PotionEffectType.INVISIBILITY);
						target.sendMessage("§4" + p.getName() + " §8§ldeaktivierte deinen UNSICHTBARKEITS MODUS!");
						p.sendMessage("§8§lDu hast " + args[0] + "'s UNSICHTBARKEITS MODUS deaktiviert!");
						return true;
					} else {
						target.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 2000000000, 20));
						target.sendMessage("§4" + p.getName() + " §8§laktivierte deinen UNSICHTBARKEITS MODUS!");
						p.sendMessage("§8§lDu hast " + args[0] + "'s UNSICHTBARKEITS MODUS aktiviert!");
						return true;
					}
				} else {
					p.sendMessage("§4Tut mir Leid, aber es scheint, als hättest du keine Berechtigungen, um diesen Befehl auzuführen!");
				}
			}
			
			return true;
		} else if (cmd.getName().equalsIgnoreCase("n")) {
			if (args.length == 0) {
				if (p.hasPermission("sc.n.selbst")) {
					if (p.hasPotionEffect(PotionEffectType.NIGHT_VISION)) {
						p.removePotionEffect(PotionEffectType.NIGHT_VISION);
						p.sendMessage("§9§lNACHTSICHT MODUS deaktiviert!");
						return true;
					} else {
						// As with the other toggles, the long duration keeps night vision on until
						// the next /n call removes it.
						p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 2000000000, 20));
						p.sendMessage("§9§lNACHTSICHT MODUS aktiviert!");
						return true;
					}
				} else {
					p.sendMessage("§4Tut mir Leid, aber es scheint, als hättest du keine Berechtigungen, um diesen Befehl auzuführen!");
				}
			} else if (args.length == 1) {
				if (p.hasPermission("sc.n.andere")) {
					Player target = this.getServer().getPlayerExact(args[0]);
					
					if (target == null) {
						p.sendMessage("§4Dieser Spieler ist nicht online!");
						return true;
					}
					
					if (target.hasPotionEffect(PotionEffectType.NIGHT_VISION)) {
						target.removePotionEffect(PotionEffectType.NIGHT_VISION);
						target.sendMessage("§4" + p.getName() + " §9§ldeaktivierte deinen NACHTSICHT MODUS!");
						p.sendMessage("§9§lDu hast " + args[0] + "'s NACHTSICHT MODUS deaktiviert!");
						return true;
					} else {
						target.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 2000000000, 20));
						target.sendMessage("§4" + p.getName() + " §9§laktivierte deinen NACHTSICHT MODUS!");
						p.sendMessage("§9§lDu hast " + args[0] + "'s NACHTSICHT MODUS aktiviert!");
						return true;
					}
				} else {
					p.sendMessage("§4Tut mir Leid, aber es scheint, als hättest du keine Berechtigungen, um diesen Befehl auzuführen!");
				}
			}
			
			return true;
		} else {
			// "hilfesc" and every other command not handled above show the help page
			if (p.hasPermission("sc.hsc")) {
				p.sendMessage("§4Auf der folgenden Website kannst du alle Informationen, Berechtigungen (Permissions), Befehle sowie deren Erklärungen vorfinden!");
				p.sendMessage("§f§lhttp://plugin-hilfe.example/shortcommands-deutsch/");
			} else {
				p.sendMessage("§4Tut mir Leid, aber es scheint, als hättest du keine Berechtigungen, um diesen Befehl auzuführen!");
			}
			
			// Returning true here as well stops Bukkit from printing usage text for any command
			// that reaches this branch.
			return true;
		}
	}
}
