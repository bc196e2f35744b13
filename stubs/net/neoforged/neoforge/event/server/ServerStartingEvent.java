// Stand-in for the host: fired on the game bus once a server's worlds are made, before its first tick.
package net.neoforged.neoforge.event.server;

import net.neoforged.bus.api.Event;

public class ServerStartingEvent extends Event {
}
