// Stand-in for Bukkit's Player: an online player's state, starting with a new player's values.
package org.bukkit.entity;

import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player implements CommandSender {

	private final Server server;
	private final String name;
	private final Set<String> permissions;
	private final Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);
	private double health = 20;
	private int foodLevel = 20;
	private int level = 0;
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean allowFlight = false;
	private float walkSpeed = 0.2F;
	private float flySpeed = 0.1F;

	public Player(Server server, String name, Set<String> permissions) {
		this.server = server;
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	/**
	 * Only checks the set passed to the constructor, whereas Bukkit also grants permissions
	 * through their defaults and operator status.
	 */
	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public double getHealth() {
		return health;
	}

	/**
	 * Stores any value, unlike Bukkit, which throws IllegalArgumentException for health below 0 or
	 * above the player's maximum.
	 */
	public void setHealth(double health) {
		this.health = health;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public int getLevel() {
		return level;
	}

	public int getExpToLevel() {
		if (level >= 30) {
			return 9 * level - 158;
		} else if (level >= 15) {
			return 5 * level - 38;
		}
		return 2 * level + 7;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public void kickPlayer(String message) {
		System.out.println(name + " was kicked: " + message);
		server.getOnlinePlayers().remove(this);
	}

	public void addPotionEffect(PotionEffect effect) {
		effects.put(effect.type(), effect);
	}

	public boolean hasPotionEffect(PotionEffectType type) {
		return effects.containsKey(type);
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	public float getWalkSpeed() {
		return walkSpeed;
	}

	public void setWalkSpeed(float walkSpeed) {
		this.walkSpeed = walkSpeed;
	}

	public float getFlySpeed() {
		return flySpeed;
	}

	public void setFlySpeed(float flySpeed) {
		this.flySpeed = flySpeed;
	}

	public String toString() {
		return name + ": health " + health + ", food " + foodLevel + ", level " + level + ", " + gameMode
				+ ", flight " + allowFlight + ", walk speed " + walkSpeed + ", fly speed " + flySpeed + ", effects " + effects.keySet();
	}
}
