/*
 * Loads three player tier tables from a web API when the mod starts, and prefixes player names
 * with their tier for the selected gamemode. onInitialize registers the modes, starts the
 * asynchronous fetches, then loads the saved mode. The fetches fill concurrent maps on HTTP client
 * threads while appendTier reads them, so a name shows no tier until its table arrives. Each tier
 * gets its colour from a fixed table.
 */
package me.mimeno.cistiertagger;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_5250;

import org.jetbrains.annotations.Nullable;

public class TierTagger implements ModInitializer {
	/**
	 * Maps a player name to an upper-cased tier, one map per fetched mode; they are concurrent
	 * because response callbacks write while game code reads.
	 */
	private static final Map<String, String> vanillaTiers = new ConcurrentHashMap<>();
	private static final Map<String, String> swordTiers = new ConcurrentHashMap<>();
	private static final Map<String, String> nethTiers = new ConcurrentHashMap<>();

	@Override
	public void onInitialize() {
		// Must run before loadConfig, which looks the saved name up in the registered list.
		Gamemode.init();

		updateTiers();

		// Fetches may still be in flight here; getPlayerTier reads the mode on each call, so this
		// order does not matter.
		Config.loadConfig(FabricLoader.getInstance().getConfigDir());
	}

	// Fetches the tier tables for each gamemode asynchronously and maps player name -> tier
	public static void updateTiers() {
		var client = HttpClient.newHttpClient();
		// The system property cistiertagger.api points the fetches at another server.
		String api = System.getProperty("cistiertagger.api", "https://api.cistiers.ru");
		// All three requests share one client and are sent without waiting, so they may finish in
		// any order.
		var request = HttpRequest.newBuilder(URI.create(api + "/v1/get-table/vanilla"))
				.GET()
				.build();

		client.sendAsync(request, HttpResponse.BodyHandlers.ofString())
				.thenApply(HttpResponse::body)
				.thenAccept(s -> {
					// The body is expected to be an object whose keys are tier names and whose
					// values are arrays of player names, so {"ht1":["A"]} stores A as HT1. A later
					// tier for the same name overwrites an earlier one.
					JsonObject o = new Gson().fromJson(s, JsonObject.class);

					for (var e : o.entrySet()) {
						String tier = e.getKey().toUpperCase();

						for (JsonElement element : e.getValue().getAsJsonArray().asList()) {
							vanillaTiers.put(element.getAsString(), tier);
						}
					}
				})
				.whenComplete((s, t) -> {
					// Failures in the request or in parsing arrive here, and the map keeps
					// whatever was stored before the failure.
					if (t != null) System.err.println("Could not fetch the vanilla tiers: " + t);
					System.out.println(vanillaTiers.get("ExamplePlayer") + " | " + "ExamplePlayer");
				});

		request = HttpRequest.newBuilder(URI.create(api + "/v1/get-table/sword"))
				.GET()
				.build();

		client.sendAsync(request, HttpResponse.BodyHandlers.ofString())
				.thenApply(HttpResponse::body)
				.thenAccept(s -> {
					JsonObject o = new Gson().fromJson(s, JsonObject.class);

					for (var e : o.entrySet()) {
						String tier = e.getKey().toUpperCase();

						for (JsonElement element : e.getValue().getAsJsonArray().asList()) {
							swordTiers.put(element.getAsString(), tier);
						}
					}
				})
				.whenComplete((s, t) -> {
					if (t != null) System.err.println("Could not fetch the sword tiers: " + t);
					System.out.println(vanillaTiers.get("ExamplePlayer") + " | " + "ExamplePlayer");
				});

		request = HttpRequest.newBuilder(URI.create(api + "/v1/get-table/netherite"))
				.GET()
				.build();

		client.sendAsync(request, HttpResponse.BodyHandlers.ofString())
				.thenApply(HttpResponse::body)
				.thenAccept(s -> {
					JsonObject o = new Gson().fromJson(s, JsonObject.class);

					for (var e : o.entrySet()) {
						String tier = e.getKey().toUpperCase();

						for (JsonElement element : e.getValue().getAsJsonArray().asList()) {
							nethTiers.put(element.getAsString(), tier);
						}
					}
				})
				.whenComplete((s, t) -> {
					if (t != null) System.err.println("Could not fetch the netherite tiers: " + t);
					System.out.println(vanillaTiers.get("ExamplePlayer") + " | " + "ExamplePlayer");
				});
	}

	public static class_2561 appendTier(class_1657 player, class_2561 text) {
		// The name is matched exactly, because map keys are case-sensitive.
		class_5250 tier = getPlayerTier(player.method_5477().getString());

		if (tier != null) {
			// Appends a styled separator and then the original text to the tier component, so the
			// result reads like HT1 | name.
			tier.method_10852(
							class_2561.method_30163(" | ").method_27661()
									.method_27694(s -> s.method_10977(class_124.field_1080))
					)
					.method_10852(text);
			return tier;
		}

		// With no tier, or in mode none, the text comes back unchanged.
		return text;
	}

	@Nullable
	private static class_5250 getPlayerTier(String username) {
		final String mode = Gamemode.currentGamemode.name;

		String foundTier = null;

		// Only the current mode's map is consulted; none matches no branch and yields null.
		if (mode.equalsIgnoreCase("vanilla") && vanillaTiers.containsKey(username)) foundTier = vanillaTiers.get(username);
		else if (mode.equalsIgnoreCase("sword") && swordTiers.containsKey(username)) foundTier = swordTiers.get(username);
		else if (mode.equalsIgnoreCase("netherite") && nethTiers.containsKey(username)) foundTier = nethTiers.get(username);

		if (foundTier == null) return null;

		var tier = class_2561.method_30163(foundTier).method_27661();

		int color = getTierColor(foundTier);

		tier.method_27694(s -> s.method_36139(color));

		return tier;
	}

	private static int getTierColor(String tier) {
        // Unknown tiers fall back to the same colour as LT5.
        return switch (tier) {
            case "HT1" -> 16711680;
            case "HT2" -> 16753920;
            case "HT3" -> 14329120;
            case "HT4" -> 25600;
            case "HT5" -> 8421504;
            case "LT1" -> 16758465;
            case "LT2" -> 16770229;
            case "LT3" -> 15657130;
            case "LT4" -> 9498256;
            case "LT5" -> 13882323;
            default -> 13882323;
        };
	}
}
