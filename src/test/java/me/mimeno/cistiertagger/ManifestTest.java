/*
 * Checks fabric.mod.json against the code: the main entrypoint must build into a ModInitializer
 * and the modmenu one into a ModMenuApi, and every client mixin of each listed mixin config, found
 * as its package plus name, must carry @Mixin aimed at class_1657.
 */
package me.mimeno.cistiertagger;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.terraformersmc.modmenu.api.ModMenuApi;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1657;
import org.junit.jupiter.api.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ManifestTest {
	@Test
	void entrypointsAndMixinsAreTheRealClasses() throws Exception {
		JsonObject mod = Example.read("/fabric.mod.json");
		assertInstanceOf(ModInitializer.class, Example.create(mod.getAsJsonObject("entrypoints"), "main"));
		assertInstanceOf(ModMenuApi.class, Example.create(mod.getAsJsonObject("entrypoints"), "modmenu"));

		for (JsonElement configName : mod.getAsJsonArray("mixins")) {
			JsonObject config = Example.read("/" + configName.getAsString());
			for (JsonElement mixin : config.getAsJsonArray("client")) {
				Class<?> type = Class.forName(config.get("package").getAsString() + "." + mixin.getAsString());
				ClassNode node = new ClassNode();
				// @Mixin is kept in the class file only, out of reflection's sight.
				new ClassReader(type.getResourceAsStream(type.getSimpleName() + ".class")).accept(node, 0);
				// Only the first class-retained annotation is checked, so @Mixin has to come
				// first.
				AnnotationNode annotation = node.invisibleAnnotations.get(0);
				assertEquals("Lorg/spongepowered/asm/mixin/Mixin;", annotation.desc);
				// ASM keeps annotation values as a flat list of name then value, and a class array
				// as a list of Types.
				assertEquals(List.of("value", List.of(Type.getType(class_1657.class))), annotation.values);
			}
		}
	}
}
