/*
 * Defines three broad problem classes, each with a display label, a description naming example
 * problems in the class, and an HTML list of constraints. Lombok's @Getter exposes all three
 * strings through generated getters.
 */
package de.ralvanex.common;

import lombok.Getter;

@Getter
public enum PlainProblem {
    JOB_SEQUENCING("Job Sequencing", "This problem class includes among other: Job Shop Scheduling, Software testing, Paint Shop Optimization, ...",
            "<ul><li>Each job can be given to exactly one machine.</li><li>No machine can have a longer total length than the first machine.</li></ul>"),
    ROUTING("Routing / Trajectories", "This problem class includes among other: Vehicle Routing, Robot Production Planning, Fleet Management, ...",
            "<ul><li>Every vertex can only appear once in a cycle.</li><li>There must be a j-th node in the cycle for each node j.</li><li>Each successor node in a prospective order should be included in the set of edges.</li></ul>"),
    SUPPLY_CHAIN("Loading / Composition of freight", "This problem class includes among other: Demand Capacity Match, Supply Chain, Truck Loading, Lot Sizing, ...",
            "<ul><li>The weight can only take on one value.</li><li>The weight of the objects in the knapsack equals the value we claimed.</li></ul>");

    private String value;
    private String problemDescription;
    /**
     * HTML fragment of <li> items inside one <ul>, not plain text.
     */
    private String constraints;

    /**
     * Every constant passes label, description and constraints in that order, and the strings are
     * stored as given.
     */
    PlainProblem(String value, String problemDescription, String constraints) {
        this.value = value;
        this.problemDescription = problemDescription;
        this.constraints = constraints;
    }
}
