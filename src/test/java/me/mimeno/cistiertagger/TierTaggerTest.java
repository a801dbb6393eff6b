/*
 * Serves one tier table per mode from a local HTTP server and checks each mode's tags, starting
 * from sword as read from the config file. A table maps a tier key to names, and a tag is the
 * upper-cased tier in that tier's colour, a gray " | ", then the name. With the server stopped, a
 * refresh must print a fetch failure for netherite to stderr.
 */
package me.mimeno.cistiertagger;

import com.sun.net.httpserver.HttpServer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TierTaggerTest {
	@Test
	void tagsShowTheChosenModesTierInItsColour() throws Exception {
		Map<String, String> tables = Map.of(
				"/v1/get-table/vanilla", "{\"lt1\": [\"Steve\"]}",
				"/v1/get-table/sword", "{\"ht3\": [\"Steve\"], \"xt9\": [\"Odd\"]}",
				"/v1/get-table/netherite", "{\"ht1\": [\"Steve\"]}");
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			byte[] body = tables.get(exchange.getRequestURI().getPath()).getBytes();
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		// Port 0 lets the system choose a free port; the tagger reads its base address from this
		// property.
		System.setProperty("cistiertagger.api", "http://127.0.0.1:" + server.getAddress().getPort());
		Path config = Files.createDirectories(FabricLoader.getInstance().getConfigDir());
		Files.writeString(config.resolve("cistiertagger.json"), "{\"gamemode\": \"sword\"}");
		try {
			new TierTagger().onInitialize();
			assertEquals("{#DAA520}HT3{gray} | {}Steve", awaitTag("Steve"));
			assertEquals("{#D3D3D3}XT9{gray} | {}Odd", awaitTag("Odd"));
			Gamemode.setNextMode();
			assertEquals("{}Steve", tag("Steve"));
			Gamemode.setNextMode();
			assertEquals("{#FFB6C1}LT1{gray} | {}Steve", awaitTag("Steve"));
			Gamemode.setNextMode();
			assertEquals("{#FF0000}HT1{gray} | {}Steve", awaitTag("Steve"));
			// Alex is in no table, so the name stays bare.
			assertEquals("{}Alex", tag("Alex"));
		} finally {
			server.stop(0);
		}
		var err = new ByteArrayOutputStream();
		PrintStream stderr = System.err;
		System.setErr(new PrintStream(err, true));
		try {
			TierTagger.updateTiers();
			// The failure is printed off this thread, so stderr is polled for up to 100 × 50 ms =
			// 5 s.
			for (int i = 0; i < 100 && !err.toString().contains("netherite"); i++) Thread.sleep(50);
		} finally {
			System.setErr(stderr);
		}
		assertTrue(err.toString().contains("Could not fetch the netherite tiers"), err.toString());
	}

	static String awaitTag(String name) throws InterruptedException {
		// A tag equal to the bare name means no table has arrived yet; after 5 s of polling
		// whatever is there is returned.
		for (int i = 0; i < 100 && tag(name).equals("{}" + name); i++) Thread.sleep(50);
		return tag(name);
	}

	static String tag(String name) {
		return TierTagger.appendTier(new class_1657(name), class_2561.method_43470(name)).toString();
	}
}
