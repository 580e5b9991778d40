/*
 * Three constant-only solver kinds: BQM, DQM and CQM.
 */
package de.ralvanex.common;

public enum HSSolver {
    BQM, DQM, CQM
}
