/*
 * Holds the mod's id, its display name, and a shared SLF4J logger named after the display name.
 */
package io.github.selnorel.orenucopia;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Constants {
    public static final String MOD_ID = "orenucopia";
    public static final String MOD_NAME = "Orenucopia";
    public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);
}
