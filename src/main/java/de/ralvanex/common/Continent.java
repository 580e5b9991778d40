/*
 * Three continents, each carrying a display label exposed through the generated getValue().
 */
package de.ralvanex.common;

import lombok.Getter;

@Getter
public enum Continent {
    NORTH_AMERICA("North America"),
    ASIA("Asia"),
    EUROPE("Europe");

    private String value;

    Continent(String value) {
        this.value = value;
    }

}
