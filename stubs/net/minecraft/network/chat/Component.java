// Stand-in for the host: chat text; a translatable text shows its key, as no language is loaded.
package net.minecraft.network.chat;

public record Component(String text, boolean translatable) {
	public static Component literal(String text) {
		return new Component(text, false);
	}

	public static Component translatable(String key) {
		return new Component(key, true);
	}

	public String getString() {
		return text;
	}

	@Override
	public String toString() {
		return text;
	}
}
