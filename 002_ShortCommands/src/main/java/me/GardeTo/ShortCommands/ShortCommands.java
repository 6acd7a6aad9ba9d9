/*
 * Handles chat commands for players on a Bukkit server. Most commands are shortcuts for changing
 * game mode, healing, or turning flight, speed or a potion effect on and off. One `onCommand`
 * method checks the registered command name in a chain of `if` blocks. Each block checks a
 * permission node, acts on the sender or on an online player named in the first argument, and
 * returns early. The plugin keeps no state of its own. Every toggle reads the player's current
 * flight flag, speed values or active potion effect, so the server holds the state between calls.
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
 * Bukkit loads this class as the plugin's main class and sends every command registered for the
 * plugin to `onCommand`.
 */
public class ShortCommands extends JavaPlugin {

	/**
	 * Only logs to standard output. The version string comes from the plugin description that
	 * Bukkit loads.
	 */
	@Override
	public void onEnable() {

		System.out.println("ShortCommands v" + this.getDescription().getVersion()
				+ " enabled!");

	}

	/**
	 * Logs the same version line as `onEnable`. There is nothing to release, since no listeners,
	 * tasks or fields are set up.
	 */
	@Override
	public void onDisable() {
		System.out.println("ShortCommands v" + this.getDescription().getVersion()
				+ " disabled!");
	}

	/**
	 * Always returns true, even when permission is denied or a player is not found. This means
	 * Bukkit never prints the command's usage text, and every error reaches the player as a chat
	 * message instead. `cmd.getName()` is the registered name, not the typed `label`, so aliases
	 * reach the same branch.
	 */
	public boolean onCommand(CommandSender sender, Command cmd,
			String label, String[] args) {

		// Every branch below sends chat messages or changes the sender's own player state, so
		// anything other than a `Player` is stopped here. The notice goes to standard output, not
		// back to the sender.
		if (!(sender instanceof Player)) {
			System.out.println("This command can't be written by the console!");
			return true;
		}
		Player p = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("sc")) {
			if (p.hasPermission("sc.sc")) {
				p.sendMessage("§e§kXxX §2§l§nInformation about ShortCommands! §e§kXxX");
				p.sendMessage("");
				p.sendMessage("§5The author of this plugin is §5SampleDev!");
				p.sendMessage("§cThis plugin is in the second release, so bugs shouldn't but can be possible! I'm from Germany, so language mistakes are possible too. Please be sympathetic about it! (You found language mistakes? -> Comment them on http://plugins.example/short-commands/");
				p.sendMessage("§9ShortCommands is a plugin which makes commands easier to write! For example you don't have to write /gamemode 0/1/2, you can write /0 or /1 or /2. Besides there are new modes like SPEED MODE, JUMP MODE, DISAPPEAR MODE and NIGHT-VISION MODE and commands like /xpinfo, /pinfo (player information), /beer, /lol and many more!");
				p.sendMessage("§4Do /helpsc or /help ShortCommands for help!");
				p.sendMessage("");
				p.sendMessage("§b§kxXx §6§lPlease check http://plugins.example/short-commands/");
				p.sendMessage("§b§kxXx §6§lThere you can look for a newer version of ShortCommands");
				// Reads the version from the plugin description at call time, so it matches the
				// version logged by `onEnable`.
				p.sendMessage("§b§kxXx §6§lThe current version: §4§o" + this.getDescription().getVersion());
				p.sendMessage("");
				p.sendMessage("§d§l§nOpen the chat to see all information!");
				p.sendMessage("");
				return true;
			} else {
				p.sendMessage("§4Sorry, you don't have permission for that command!");
				return true;
			}
		}

		// Argument count picks the subject: none means the sender, one means the player with that
		// exact name. The two cases are guarded by separate `self` and `other` permission nodes.
		if (cmd.getName().equalsIgnoreCase("pinfo")) {
			if (args.length == 0) {
				if (p.hasPermission("sc.pinfo.self")) {
					p.sendMessage("§6§lInformation about: §4" + p.getName());
					// `getHealth()` returns a double, so halving keeps fractions: 19 health shows
					// as 9.5 hearts. `getFoodLevel()` is an int, so a food level of 19 shows as 9
					// because integer division drops the remainder.
					p.sendMessage("Your hearts: §4" + (p.getHealth() / 2));
					p.sendMessage("Your food points: §4" + (p.getFoodLevel() / 2));
					return true;
				} else {
					p.sendMessage("§4Sorry, you don't have permission for that command!");
					return true;
				}
			}
			if (args.length == 1) {
				if (p.hasPermission("sc.pinfo.other")) {
					// `getPlayerExact` matches the full name only and returns null when no online
					// player has it. The null check below is what prevents a NullPointerException
					// on the calls that follow.
					Player target = this.getServer().getPlayerExact(args[0]);
					if (target == null) {
						p.sendMessage("§4This player is not online!");
						return true;
					} else {
						p.sendMessage("§6§lInformation about: §4"
								+ target.getName());
						p.sendMessage("§f" + target.getName() + "'s §fhearts: §4" + (target.getHealth() / 2));
						p.sendMessage("§f" + target.getName() + "'s §ffood points: §4" + (target.getFoodLevel() / 2));
						return true;
					}
				}

			}

			else {
				p.sendMessage("§4Sorry, you don't have permission for that command!");
			}
			return true;
		}
		if (cmd.getName().equalsIgnoreCase("xpinfo")) {
			if (args.length == 0) {
				if (p.hasPermission("sc.xpinfo.self")) {
					p.sendMessage("§6§lXP information about: §4" + p.getName());
					p.sendMessage("XP level: §4" + p.getLevel());
					// `getExpToLevel()` is the total experience the next level needs. It is shown
					// as the amount still left to reach one level higher.
					p.sendMessage("XP left for getting exacly one Level higher: §4"
							+ p.getExpToLevel());
					return true;
				} else {
					p.sendMessage("§4Sorry, you don't have permission for that command!");
					return true;
				}
			}
			if (args.length == 1) {
				if (p.hasPermission("sc.xpinfo.other")) {
					Player target = this.getServer().getPlayerExact(args[0]);
					if (target == null) {
						p.sendMessage("§4This player is not online!");
						return true;
					} else {
						p.sendMessage("§6§lXP information about: §4"
								+ target.getName());
						p.sendMessage("XP level: §4" + target.getLevel());
						p.sendMessage("XP left for getting exacly one Level higher: §4"
								+ target.getExpToLevel());
						return true;
					}
				}

			}

			else {
				p.sendMessage("§4Sorry, you don't have permission for that command!");
				return true;
			}
			return true;
		}

		if (cmd.getName().equalsIgnoreCase("f")) {
			if (args.length == 0) {
				if (p.hasPermission("sc.f.self")) {
					// Toggles on the current allow-flight flag. Turning it off also stops a player
					// who is flying at that moment.
					if (p.getAllowFlight()) {
						p.setAllowFlight(false);
						p.sendMessage("§6§lFLY MODE disabled!");
					} else {
						p.setAllowFlight(true);
						p.sendMessage("§6§lFLY MODE enabled");
					}
					return true;
				} else {
					p.sendMessage("§4Sorry, you don't have permission for that command!");
					return true;
				}
			}
			if (args.length == 1) {
				if (p.hasPermission("sc.f.other")) {
					Player target = this.getServer().getPlayerExact(args[0]);
					if (target == null) {
						p.sendMessage("§4This player is not online!");
						return true;
					} else {
						if (target.getAllowFlight()) {
							target.setAllowFlight(false);
							target.sendMessage("§4"
									+ p.getName() + " §6§ldisabled your FLY MODE!");
							// The confirmation repeats the name as typed in `args[0]`, while
							// `getPlayerExact` has already confirmed that an online player has
							// exactly that name.
							p.sendMessage("§6§lYou disabled " + args[0]
									+ "'s FLY MODE successfully!");
							return true;
						} else {
							target.setAllowFlight(true);
							target.sendMessage("§4"
									+ p.getName() + " §6§lenabled FLY MODE!");
							p.sendMessage("§6§lYou enabled " + args[0]
									+ "'s FLY MODE successfully!");
							return true;
						}
					}
				}

			} else {
				p.sendMessage("§4Sorry, you don't have permission for that command!");
				return true;
			}
			return true;
		}
		if (cmd.getName().equalsIgnoreCase("h")) {
			if (args.length == 0) {
				if (p.hasPermission("sc.h.self")) {
					// 20 health points is 10 hearts and 20 is a full food bar. A player whose
					// maximum health is below 20 may make `setHealth` throw, because the API
					// checks the value against the maximum.
					p.setHealth(20d);
					p.setFoodLevel(20);
					p.sendMessage("§5§lYou got healed!");
					return true;
				} else {
					p.sendMessage("§4Sorry, you don't have permission for that command!");
					return true;
				}
			}
			if (args.length == 1) {
				if (p.hasPermission("sc.h.other")) {
					Player target = this.getServer().getPlayerExact(args[0]);
					if (target == null) {
						p.sendMessage("§4This player is not online!");
						return true;
					} else {
						target.setHealth(20D);
						target.setFoodLevel(20);
						target.sendMessage("§5§lYou got healed by §4"
								+ p.getName() + " §5§l!");
						p.sendMessage("§5§lYou healed " + args[0]
								+ " successfully!");
						return true;

					}

				}

			} else {
				p.sendMessage("§4Sorry, you don't have permission for that command!");
				return true;
			}
			return true;
		}
		// Commands "0", "1" and "2" differ only in the target `GameMode` and permission node. A
		// change to one block usually needs the same change in the other two.
		if (cmd.getName().equalsIgnoreCase("0")) {
			if (args.length == 0) {
				if (p.hasPermission("sc.survival.self")) {
					p.setGameMode(GameMode.SURVIVAL);
					p.sendMessage("§b§lYou are now in SURVIVAL MODE!");
					return true;
				} else {
					p.sendMessage("§4Sorry, you don't have permission for that command!");
					return true;
				}
			}
			if (args.length == 1) {
				if (p.hasPermission("sc.survival.other")) {
					Player target = this.getServer().getPlayerExact(args[0]);
					if (target == null) {
						p.sendMessage("§4This player is not online!");
						return true;
					} else {
						target.setGameMode(GameMode.SURVIVAL);
						target.sendMessage("§4"
								+ p.getName() + " §b§lchanged you in SURVIVAL MODE!");
						// The sender's confirmation does not name the new mode. Only the target's
						// message says which mode was set.
						p.sendMessage("§b§lYou changed the GAMEMODE of "
								+ args[0] + " successfully!");
						return true;

					}

				}

			} else {
				p.sendMessage("§4Sorry, you don't have permission for that command!");
				return true;
			}
			return true;
		}

		if (cmd.getName().equalsIgnoreCase("1")) {
			if (args.length == 0) {
				if (p.hasPermission("sc.creative.self")) {
					p.setGameMode(GameMode.CREATIVE);
					p.sendMessage("§b§lYou are now in CREATIVE MODE!");
					return true;
				} else {
					p.sendMessage("§4Sorry, you don't have permission for that command!");
					return true;
				}
			}
			if (args.length == 1) {
				if (p.hasPermission("sc.creative.other")) {
					Player target = this.getServer().getPlayerExact(args[0]);
					if (target == null) {
						p.sendMessage("§4This player is not online!");
						return true;
					} else {
						target.setGameMode(GameMode.CREATIVE);
						target.sendMessage("§4"
								+ p.getName() + " §b§lchanged you in CREATIVE MODE!");
						p.sendMessage("§b§lYou changed the GAMEMODE of "
								+ args[0] + " successfully!");
						return true;

					}

				}

			} else {
				p.sendMessage("§4Sorry, you don't have permission for that command!");
				return true;
			}
			return true;
		}
		if (cmd.getName().equalsIgnoreCase("2")) {
			if (args.length == 0) {
				if (p.hasPermission("sc.adventure.self")) {
					p.setGameMode(GameMode.ADVENTURE);
					p.sendMessage("§b§lYou are now in ADVENTURE MODE!");
					return true;
				} else {
					p.sendMessage("§4Sorry, you don't have permission for that command!");
					return true;
				}
			}
			if (args.length == 1) {
				if (p.hasPermission("sc.adventure.other")) {
					Player target = this.getServer().getPlayerExact(args[0]);
					if (target == null) {
						p.sendMessage("§4This player is not online!");
						return true;
					} else {
						target.setGameMode(GameMode.ADVENTURE);
						target.sendMessage("§4"
								+ p.getName() + " §b§lchanged you in ADVENTURE MODE!");
						p.sendMessage("§b§lYou changed the GAMEMODE of "
								+ args[0] + " successfully!");
						return true;

					}

				}

			} else {
				p.sendMessage("§4Sorry, you don't have permission for that command!");
				return true;
			}
			return true;
		}

		// No arguments are read, so any extra words after the command are ignored.
		if (cmd.getName().equalsIgnoreCase("lol")) {
			if (p.hasPermission("sc.lol")) {
				p.sendMessage("§4§lLaugh Out Loud");
				return true;
			} else {
				p.sendMessage("§4Sorry, you don't have permission for that command!");
				return true;
			}
		}
		if (cmd.getName().equalsIgnoreCase("swag")) {
			if (p.hasPermission("sc.swag")) {
				p.sendMessage("§4§lSecretly We Are Gay");
				return true;
			} else {
				p.sendMessage("§4Sorry, you don't have permission for that command!");
				return true;
			}
		}
		if (cmd.getName().equalsIgnoreCase("xd")) {
			if (p.hasPermission("sc.xd")) {
				// Disconnects the sender, not another player, and shows this text on the
				// disconnect screen.
				p.kickPlayer("§4§l§oThat §r§4§lwas funny xD");
				return true;
			} else {
				p.sendMessage("§4Sorry, you don't have permission for that command!");
				return true;
			}
		}
		if (cmd.getName().equalsIgnoreCase("beer")) {
			if (args.length == 0) {

				if (p.hasPermission("sc.beer.self")) {
					p.sendMessage("§c§lThat was too much of tasty beer!");
					// Nausea for 1200 ticks, which is 60 seconds at the server's normal 20 ticks
					// per second. The third argument is the effect amplifier.
					p.addPotionEffect(new PotionEffect(
							PotionEffectType.CONFUSION, 1200, 2000000000));
					return true;
				} else {
					p.sendMessage("§4Sorry, you don't have permission for that command!");
					return true;
				}
			}
			if (args.length == 1) {
				if (p.hasPermission("sc.beer.other")) {
					Player target = this.getServer().getPlayerExact(args[0]);
					if (target == null) {
						p.sendMessage("§4This player is not online!");
						return true;
					} else {
						target.sendMessage("§c§lYou got drunk by §4"
								+ p.getName() + "!");
						target.addPotionEffect(new PotionEffect(
								PotionEffectType.CONFUSION, 1200, 2000000000));
						// The target is told before the effect is applied, and the sender is told
						// afterwards. None of these calls depends on the others, so the order only
						// affects message timing.
						p.sendMessage("§c§lYou get " + args[0] + " drunk!");
						return true;
					}
				}

			} else {
				p.sendMessage("§4Sorry, you don't have permission for that command!");
				return true;
			}
			return true;
		}
		if (cmd.getName().equalsIgnoreCase("j")) {
			if (args.length == 0) {
				if (p.hasPermission("sc.j.self")) {
					// The toggle is driven by whether any jump effect is active. A jump effect
					// from another source, such as a potion, is removed by this command instead of
					// the long one being added.
					if (p.hasPotionEffect(PotionEffectType.JUMP)) {
						p.removePotionEffect(PotionEffectType.JUMP);
						p.sendMessage("§d§lJUMP MODE disabled!");
					} else {
						// A duration of 2000000000 ticks keeps the effect active for the whole
						// session. Removing it again is left to the same command.
						p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 2000000000, 20));
						p.sendMessage("§d§lJUMP MODE enabled!");
					}
					return true;
				} else {
					p.sendMessage("§4Sorry, you don't have permission for that command!");
					return true;
				}
			}
			if (args.length == 1) {
				if (p.hasPermission("sc.j.other")) {
					Player target = this.getServer().getPlayerExact(args[0]);
					if (target == null) {
						p.sendMessage("§4This player is not online!");
						return true;
					} else {
						if (target.hasPotionEffect(PotionEffectType.JUMP)) {
							target.removePotionEffect(PotionEffectType.JUMP);
							target.sendMessage("§4"
									+ p.getName() + " §d§ldisabled your JUMP MODE!");
							p.sendMessage("§d§lYou disabled " + args[0]
									+ "'s JUMP MODE successfully!");
							return true;
						} else {
							target.addPotionEffect(new PotionEffect(
									PotionEffectType.JUMP, 2000000000, 20));
							target.sendMessage("§4"
									+ p.getName() + " §d§lenabled your JUMP MODE!");
							p.sendMessage("§d§lYou enabled " + args[0]
									+ "'s JUMP MODE successfully!");
							return true;
						}
					}
				}

			} else {
				p.sendMessage("§4Sorry, you don't have permission for that command!");
				return true;
			}
			return true;

		}
		if (cmd.getName().equalsIgnoreCase("s")) {
			if (args.length == 0) {
				if (p.hasPermission("sc.s.self")) {
					// Exact float comparison against 0.2 walk and 0.1 fly speed, the Bukkit
					// defaults. Only that exact pair turns speed mode on. Any other combination,
					// for example walk 0.2 with fly 0.5 set elsewhere, goes to the reset branch
					// and restores both defaults.
					if (p.getWalkSpeed() == 0.2f
							&& p.getFlySpeed() == 0.1f) {
						// Any Speed potion effect is cleared in both branches, so only the walk
						// and fly values decide how fast the player moves afterwards.
						p.removePotionEffect(PotionEffectType.SPEED);
						// Bukkit accepts speeds from -1 to 1, so 1.0 walk speed is the highest
						// allowed value.
						p.setWalkSpeed(1.0f);
						p.setFlySpeed(0.7f);
						p.sendMessage("§3§lSPEED MODE enabled!");
						return true;
					} else {
						p.removePotionEffect(PotionEffectType.SPEED);
						p.setWalkSpeed(0.2f);
						p.setFlySpeed(0.1f);
						p.sendMessage("§3§lSPEED MODE disabled!");
						return true;
					}
				} else {
					p.sendMessage("§4Sorry, you don't have permission for that command!");
					return true;
				}
			}

			if (args.length == 1) {
				if (p.hasPermission("sc.s.other")) {
					Player target = this.getServer().getPlayerExact(args[0]);
					if (target == null) {
						p.sendMessage("§4This player is not online!");
						return true;
					} else {
						// Same exact-default test as the self case, applied to the named player's
						// current speeds.
						if (target.getWalkSpeed() == 0.2f
								&& target.getFlySpeed() == 0.1f) {
							target.removePotionEffect(PotionEffectType.SPEED);
							target.setWalkSpeed(1.0f);
							target.setFlySpeed(0.7f);
							target.sendMessage("§4"
									+ p.getName() + " §3§l enabled your SPEED MODE!");
							p.sendMessage("§3§lYou enabled " + args[0]
									+ "'s SPEED MODE successfully!");
							return true;
						} else {
							target.removePotionEffect(PotionEffectType.SPEED);
							target.setWalkSpeed(0.2f);
							target.setFlySpeed(0.1f);
							target.sendMessage("§4"
									+ p.getName() + " §3§ldisabled your SPEED MODE!");
							p.sendMessage("§3§lYou disabled " + args[0]
									+ "'s SPEED MODE successfully!");
							return true;

						}
					}

				}
			} else {
				p.sendMessage("§4Sorry, you don't have permission for that command!");
				return true;
			}
			return true;

		}

		if (cmd.getName().equalsIgnoreCase("d")) {
			if (args.length == 0) {
				if (p.hasPermission("sc.d.self")) {
					// Like jump mode, this toggles on any active invisibility effect, including
					// one from a potion.
					if (p.hasPotionEffect(PotionEffectType.INVISIBILITY)) {
						p.removePotionEffect(PotionEffectType.INVISIBILITY);
						p.sendMessage("§8§lDISAPPEAR MODE disabled!");
						return true;
					} else {
						p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 2000000000, 20));
						p.sendMessage("§8§lDISAPPEAR MODE enabled!");
						return true;
					}
				} else {
					p.sendMessage("§4Sorry, you don't have permission for that command!");
					return true;
				}
			}

			if (args.length == 1) {
				if (p.hasPermission("sc.d.other")) {
					Player target = this.getServer().getPlayerExact(args[0]);
					if (target == null) {
						p.sendMessage("§4This player is not online!");
						return true;
					} else {
						if (target.hasPotionEffect(PotionEffectType.INVISIBILITY)) {
							target.removePotionEffect(PotionEffectType.INVISIBILITY);
							target.sendMessage("§4"
									+ p.getName() + " §8§ldisables your DISAPPEAR MODE!");
							p.sendMessage("§8§lYou disabled " + args[0]
									+ "'s DISAPPEAR MODE successfully!");
							return true;
						} else {
							// The string pieces join with no space between "your" and "DISAPPEAR".
							target.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 2000000000, 20));
							target.sendMessage("§4"
									+ p.getName() + " §8§l enabled your"
									+ "DISAPPEAR MODE!");
							p.sendMessage("§8§lYou enabled " + args[0]
									+ "'s DISAPPEAR MODE successfully!");
							return true;

						}
					}

				}
			} else {
				p.sendMessage("§4Sorry, you don't have permission for that command!");
				return true;
			}
			return true;

		}

		if (cmd.getName().equalsIgnoreCase("n")) {
			if (args.length == 0) {
				if (p.hasPermission("sc.n.self")) {
					// Night vision follows the same toggle pattern: an active effect is removed,
					// otherwise a near-permanent one is added.
					if (p.hasPotionEffect(PotionEffectType.NIGHT_VISION)) {
						p.removePotionEffect(PotionEffectType.NIGHT_VISION);
						p.sendMessage("§9§lNIGHT-VISION MODE disabled!");
						return true;
					} else {
						p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 2000000000, 20));
						p.sendMessage("§9§lNIGHT-VISION MODE enabled!");
						return true;
					}
				} else {
					p.sendMessage("§4Sorry, you don't have permission for that command!");
					return true;
				}
			}

			if (args.length == 1) {
				if (p.hasPermission("sc.n.other")) {
					Player target = this.getServer().getPlayerExact(args[0]);
					if (target == null) {
						p.sendMessage("§4This player is not online!");
						return true;
					} else {
						if (target.hasPotionEffect(PotionEffectType.NIGHT_VISION)) {
							target.removePotionEffect(PotionEffectType.NIGHT_VISION);
							target.sendMessage("§4"
									+ p.getName() + " §9§ldisabled your NIGHT-VISION MODE!");
							p.sendMessage("§9§lYou disabled " + args[0]
									+ "'s NIGHT-VISION MODE successfully!");
							return true;
						} else {
							// Adds the same long night vision effect as the self case, so one
							// later toggle from either path removes it.
							target.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 2000000000, 20));
							target.sendMessage("§4"
									+ p.getName() + " §9§lenabled your NIGHT-VISION MODE!");
							p.sendMessage("§9§lYou enabled " + args[0]
									+ "'s NIGHT-VISION MODE successfully!");
							return true;

						}
					}

				}
			} else {
				p.sendMessage("§4Sorry, you don't have permission for that command!");
				return true;
			}
			return true;

		}
		if (cmd.getName().equalsIgnoreCase("helpsc")) {
		} if (p.hasPermission("sc.hsc")) {

			// Reached for any command name that no earlier block returned on.
			p.sendMessage("§4On the following website you can find information about ShortCommands, all commands with descriptions and permissions!");
			p.sendMessage("§f§lhttp://docs.example/shortcommands-english/");
		} else {
			p.sendMessage("§4Sorry, you don't have permission for that command!");
			return true;
		}

		// Returns true for the same reason as every other branch: it stops Bukkit from printing
		// usage text.
		return true;

	}

}
