// Stand-in for the host: the text font.
package net.minecraft.client.gui;

public class Font {
}
