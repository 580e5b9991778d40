/*
 * Lists five scheduling and sequencing problem types, each built from a display label, a
 * plain-text description and an HTML fragment holding its constraints as <li> items. Lombok's
 * @Getter supplies getValue(), getProblemDescription() and getConstraints(). The declaration order
 * of the constants sets ordinal() and the order of values().
 */
package de.ralvanex.common;

import lombok.Getter;

@Getter
public enum Sequencing {
    /**
     * Three constraint items, each a complete <li>…</li> within its own literal, so items can be
     * reordered line by line.
     */
    JOB_SHOP_SCHEDULING("Job Shop Scheduling",
            "In a general job scheduling problem, we are given a set of jobs of varying processing times, which need to be scheduled on a set of machines with varying processing power, " +
                    "while trying to minimize the total length of the schedule. In this variant known as job-shop scheduling, each job consists of a set of operations which need to be processed in" +
                    " a specific order. Each operation has a specific machine that it needs to be processed on and only one operation in a job can be processed at a given time.",
            "<ul><li>Count the number of precedence violations among consecutive operations.</li>" +
                    "<li>There can be only one job running on each machine at any time.</li>" +
                    "<li>An operation must start once and only once.</li></ul>"),
    /**
     * The description is three literals, the first two ending in a space, so the sentences run on
     * without gaps or double spaces at the joins.
     */
    FLEXIBLE_JOB_SHOP_SCHEDULING_PROBLEM("Flexible Job Shop Scheduling",
            "General JSS aims at determining the chronological processing sequence of given orders. In this process, the goal is to allocate a set of tasks (jobs) to available functional units " +
                    "(machines) as efficiently as possible with regards to a certain objectives. These objectives can be e.g., minimizing the makespan (i.e., the completion time of all the jobs), " +
                    "minimizing the tardiness of each job, minimizing the energy consumption, or maximizing machine utilization. In the extension FJSSP, operations can be processed by more than one machine.",
            "<ul><li>During the processing of any job, each operation must start only once on a single machine.</li>" +
                    "<li>For any job each operation must be processed in a given order, in which,last indicates the last operation of the job.</li>" +
                    "<li>Each machine cannot process more than one operation at the same time.</li></ul>"),
    /**
     * The description is four literals joined with +; each of the first three ends in a space so
     * words do not fuse at the joins.
     */
    NURSE_SCHEDULING_PROBLEM("Nurse Scheduling",
            "The Nurse Scheduling Problem is a problem to create a rotating roster of nurses working at a hospital while respecting constraints on their availability and level of effort. " +
                    "In the simplest example of a two-shift system, a schedule assigns nurses to the day duty and night duty shifts of the roster. We will apply two hard constraints to this example " +
                    "that enforce a minimum number of nurses assigned to each shift while also ensuring a minimal period of rest between shifts for each nurse. " +
                    "We refer to these as shift constraints and nurse constraints, respectively.",
            "<ul><li>Regarding number of breaks, there is a Upper and lower limit.</li>" +
                    "<li>The number of nurses in duty for each shift slot.</li>" +
                    "<li>Upper and lower limit of time interval between two days of duty.</li></ul>"),
    /**
     * The shortest pairing here: a one-literal description and two constraint items.
     */
    FLIGHT_GATE_ASSIGNMENT("Flight Gate Assignment",
            "The goal of flight gate assignment is to reduce the total transit time for passengers in an airport. The main goals are to increase passenger comfort and punctuality.",
            "<ul><li>Every flight can only be assigned to a single gate.</li>" +
                    "<li>No fight can be assigned to a gate which is already occupied by another Fight at the same time.</li></ul>"),
    /**
     * The description's second line holds one long literal, and pieces are joined with no
     * separator, so a sentence break at a join needs its space inside a literal; the constraints
     * list has a single item.
     */
    MULTI_CAR_PAINT_SHOP_OPTIMIZATION("Multi-car Paint Shop Optimization",
            "One of the steps in car production at Volkswagen is painting the body before assembly. In general, this can be viewed as a queue of car bodies entering the paint shop, going through the " +
                    "painting process, and exiting the paint shop. It is important to note that the area of the factory immediately adjacent to the paint shop is typically the assembly area, where auto components are assembled into auto bodies. The order of cars entering the paint shop is considered a fixed queue. However, the colors assigned to the cars within a given sequence are still randomized, so we can focus on tweaking them." +
                    "So the goal in the Multi-Car Paint Shop (MCPS) problem is to Minimize the number of color changes between cars in a paint shop during production. The MCPS problem focuses on a binary (black and " +
                    "white) filler optimization.",
            "<ul><li>A number of cars are colored white/black per customer orders.</li></ul>");

    /**
     * Display label from getValue(); e.g. NURSE_SCHEDULING_PROBLEM yields "Nurse Scheduling",
     * which valueOf() cannot resolve because it matches only constant names.
     */
    private String value;
    private String problemDescription;
    /**
     * Holds HTML tags, so it displays as a list only where it is rendered as markup.
     */
    private String constraints;

    /**
     * Same argument order as the other problem enums: label, description, constraints.
     */
    Sequencing(String value, String problemDescription, String constraints) {
        this.value = value;
        this.problemDescription = problemDescription;
        this.constraints = constraints;
    }

}
