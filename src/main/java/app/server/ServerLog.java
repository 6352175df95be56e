package app.server;

import log.HostHolder;
import logging.Loggers;

public abstract class ServerLog {
   /**
    * Shared server logger, registered under the CIO HTTP server name.
    */
   public static final HostHolder logger = Loggers.create("io.ktor.server.cio.HttpServer");
}
