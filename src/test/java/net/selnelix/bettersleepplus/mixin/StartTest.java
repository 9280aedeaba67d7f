/*
 * Reads the built mod's metadata from classes/ and follows it to each mixin class listed in the
 * first mixin config named in fabric.mod.json. It loads each of those classes by name with ASM and
 * requires @Mixin with class_3218 as its first target.
 */
package net.selnelix.bettersleepplus.mixin;

import static org.junit.jupiter.api.Assertions.*;

import java.io.FileReader;
import java.io.IOException;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.jupiter.api.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

// Fabric finds the mod through fabric.mod.json, and Mixin the start through its config.
class StartTest {
	static JsonObject read(String file) throws IOException {
		try (FileReader r = new FileReader("classes/" + file)) { return new JsonParser().parse(r).getAsJsonObject(); }
	}

	@Test
	void eachListedMixinTargetsServerWorld() throws IOException {
		JsonElement config = read("fabric.mod.json").getAsJsonArray("mixins").get(0);
		JsonObject mixins = read(config.getAsString());
		for (JsonElement name : mixins.getAsJsonArray("mixins")) {
			ClassNode node = new ClassNode();
			new ClassReader(mixins.get("package").getAsString() + "." + name.getAsString()).accept(node, 0);
			// The test expects @Mixin among the class-retained, invisible annotations, and first
			// of them.
			AnnotationNode mixin = node.invisibleAnnotations.get(0);
			assertEquals("Lorg/spongepowered/asm/mixin/Mixin;", mixin.desc);
			// ASM stores annotation values as name and value pairs in one list, so index 1 is the
			// first element's value, the list of targets.
			assertEquals(Type.getType("Lnet/minecraft/class_3218;"), ((java.util.List<?>) mixin.values.get(1)).get(0));
		}
	}
}
