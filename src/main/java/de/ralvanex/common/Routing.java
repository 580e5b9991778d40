/*
 * Catalogues seven routing and trajectory problem types as enum constants, each built by the
 * constructor from a display label, a plain-text problem description and an HTML fragment listing
 * its constraints. Lombok's @Getter generates getValue(), getProblemDescription() and
 * getConstraints(), the only accessors the shown code gives for the three strings. The declaration
 * order of the constants fixes their ordinal() and the order in which values() returns them.
 */
package de.ralvanex.common;

import lombok.Getter;

@Getter
public enum Routing {
    /**
     * Long texts are split into literals joined with +, which the compiler folds into one constant
     * string; the four list items must keep their opening <li> and closing </li> tags intact
     * across the joins.
     */
    GENERAL_ROUTE_OPTIMIZATION("General Route Optimization (TSP)", "The Traveling Salesman problem is a round trip problem in which several locations are to be visited " +
            "one after the other while minimizing travel time or costs. A location can only be visited once.",
            "<ul><li>Every vertex must appear in exactly one position of the tour.</li>" +
                    "<li>Each position of the tour is occupied by precisely one vertex.</li>" +
                    "<li>The tour is comprised of edges that really exist.</li>" +
                    "<li>Associate the tour associated with the minimal cost.</li></ul>"),
    /**
     * The constraints argument holds three <li> items, and the closing </ul> ends the last
     * literal, so a new item must go before that tag.
     */
    VEHICLE_ROUTING("Vehicle Routing Optimization", "VRP is a generalization of Traveling Salesman Problem (TSP), i.e., a problem to find the traveling path that has " +
            "the lowest cost. Similarly, the purpose of VRP is to find the best routing scheme for multiple vehicles that achieves the lowest cost under various circumstances; " +
            "for instance, each city should be visited exactly once.",
            "<ul><li>All costs of travels from the depot.</li>" +
                    "<li>Cost of the last section of a route (to depot) in a special case when a single car serves all orders.</li>" +
                    "<li>Cost of all other sections of routes..</li></ul>"),
    /**
     * The longest entry: its description is built from eight literals and its constraints from
     * seven list items. The apostrophe in the customer-service item is a typographic character
     * rather than ASCII, so the compiler's source encoding must match the file's encoding for it
     * to come through unchanged.
     */
    CAPACITATED_VEHICLE_ROUTING_PROBLEM_WITH_TIME_AND_STATE("Capacitated Vehicle Routing Problem with Time and State",
            "VRP is a generalization of Traveling Salesman Problem (TSP), i.e., a problem to find the traveling path that has the lowest cost. " +
                    "Similarly, the purpose of VRP is to find the best routing scheme for multiple vehicles that achieves the lowest cost under various circumstances; " +
                    "for instance, each city should be visited exactly once. If one of the cities is located far from the rest, then traveling there will take more time " +
                    "than traveling to other cities. There, the time is also important as a constraint. In addition to the concept of time, it is also important to introduce" +
                    " the concept of capacity (i.e., capacitated VRP or CVRP), which may describe the capacity of carrying passengers or packages. As a bonus of capacity-qubits, " +
                    "one can also describe the concept of state. In particular, cost and time-duration can change depending on each state of vehicles. " +
                    "As a simplest example, we demonstrate a two-state model: arrival-state and departure-state. The mean time from arrival to departure is the duration of visits. " +
                    "We can also set up how long each vehicle stays depending on the cities visited by vehicles.",
            "<ul><li>Each customer has a request of delivery time. The delivery-time request can be multiple (i.e., disconnected) time-window for each customer.</li>" +
                    "<li>Some of the vehicles cannot deliver to some customers; e.g. the roads are too narrow for trucks and some of the packages are too large or heavy for small cars to deliver. " +
                    "This requires type-window for delivery service.</li>" +
                    "<li>Each vehicle should serve within their own working hours. In particular, some of the drivers work in a short time. This requires time-window for vehicles.</li>" +
                    "<li>Each vehicle has its own volume and weight limitations for their capacity.</li>" +
                    "<li>For some vehicles that are used for both pickup and delivery, they need to be scheduled without over-capacity for volume and weight in delivering their service.</li>" +
                    "<li>After arriving at each customer’s premise, drivers should spend twenty minutes on their customer services</li>" +
                    "<li>Drivers can take a rest for lunch.</li></ul>"),
    /**
     * Its constraints hold six <li> items inside one <ul>; the first item spans two literals, so
     * its closing </li> comes only at the end of the second.
     */
    MULTI_DEPOT_CAPACITATED_VEHICLE_ROUTING_PROBLEM("Multi-Depot Capacitated Vehicle Routing",
            "The vehicle routing problem (VRP) is a well-known combinatorial optimization problem commonly encountered in logistics, transportation, supply chain management, " +
                    "and scheduling. There are several variants of VRP such as multi-depot capacitated vehicle routing problem (MDCVRP). A MDCVRP can be briefly defined as follows. " +
                    "Given a set of spatially distributed depots with heterogeneous material handling capacities, a variable set of service vehicles at each depot with heterogeneous " +
                    "material carrying capacity, and a set of spatially distributed customer locations, with heterogeneous demands that need to be served, the objective in an MDCVRP " +
                    "is to assign routes to various service vehicles to serve the customer locations considering the depot and vehicle capacities.",
            "<ul><li>Each customer location should be served only once across all vehicles. The customer can be the first, somewhere in the middle or at the end of the vehicle route. " +
                    "From a given customer location, a vehicle can visit only one other location.</li>" +
                    "<li>Each customer location can be visited only from one other location across all vehicles from all depots.</li>" +
                    "<li>Each trip should start and end at a depot.</li>" +
                    "<li>Each vehicle should end at its depot from only a single customer location.</li>" +
                    "<li>When a vehicle reaches a location i from j, it should leave i to reach some other location.</li>" +
                    "<li>A vehicle should not form closed loops with a subset of customer locations.</li></ul>"),
    /**
     * The description's second literal ends without a trailing space and the third starts with
     * one, which is where the space between those two sentences comes from.
     */
    SHIPMENT_REROUTING_PROBLEM("Shipment Rerouting",
            "The shipment rerouting problem involves moving shipments between a network of hubs with partially filled trucks. Choosing alternate routes for some shipment routes " +
                    "optimizes the trade-off between merging partially filled trucks with fewer trucks overall and the increase in distance associated with rerouting the shipment." +
                    " The aim of the optimization is therefore to minimize the total distance traveled by all trucks that transport shipments.",
            "<ul><li>For each shipment exactly one associated candidate route is used.</li>" +
                    "<li>For each edge the total volume of all shipments does not exceed the total volume capacity of the used trucks.</li></ul>"),
    /**
     * Adjacent literals are concatenated with no separator added, so any space between words at a
     * join must be written inside one of the literals.
     */
    ROBOT_PATH_PLANNING("Robot Trajectory Planning",
            "The goal of the robot motion planning is to achieve efficient loadbalancing between the robots, with optimal sequencing of " +
                    "individual robotic tasks within the cycle time of the" +
                    "larger production line." +
                    "More precisely, when picking and sequencing the robot's trajectories, an attempt is made to find a time-optimal and collision-free production plan. Such an optimal production" +
                    " plan can increase throughput, and automation of robot programming shortens for example the development time of new car bodies.",
            "<ul><li>Exactly one node is assigned to every time step in the cycle.</li>" +
                    "<li>Every seam should be visited once and only once (but not every potential node).</li></ul>"),
    /**
     * The last constant ends with a semicolon, which Java requires before the enum's fields and
     * constructor; a constant added after it must take over that semicolon.
     */
    ROBOTIC_MOVEMENT_IN_MANUFACTORING("Robotic Movement In Manufactoring",
            "The goal is to optimize the robot production line. Manufacturing time, capacity, robot lifetime and material " +
                    "consumption can all be saved. The problem presented here refers to one robot.",
            "<ul><li>All tasks be perform exactly once.</li>" +
                    "<li>At each time step, exactly one task be performed.</li></ul>");

    /**
     * Display label returned by getValue(); it differs from name(), e.g. VEHICLE_ROUTING yields
     * "Vehicle Routing Optimization", so a lookup by label needs a search over values() rather
     * than valueOf().
     */
    private String value;
    /**
     * Plain prose with no markup, unlike constraints.
     */
    private String problemDescription;
    /**
     * An HTML fragment, a single <ul> of <li> items, so it shows as a list only where it is
     * rendered as markup.
     */
    private String constraints;

    /**
     * Arguments arrive in the order label, description, constraints; swapping the last two would
     * put the HTML list into the description.
     */
    Routing(String value, String problemDescription, String constraints) {
        this.value = value;
        this.problemDescription = problemDescription;
        this.constraints = constraints;
    }

}
