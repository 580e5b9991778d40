/*
 * Empty abstract supertype shared by the MCPS and TSP benchmark rows.
 */
package de.ralvanex.service.benchmark;

public abstract class Benchmark {
}
