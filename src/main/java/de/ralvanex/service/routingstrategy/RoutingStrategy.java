package de.ralvanex.service.routingstrategy;

import de.ralvanex.model.QuboResult;
import de.ralvanex.model.RoutingParameter;
import de.ralvanex.service.DefaultStrategy;

public interface RoutingStrategy extends DefaultStrategy {
    /**
     * Estimates the QUBO size for one routing problem type with the given number of
     * additional constraints.
     */
    QuboResult calculate(RoutingParameter rp, int constraints);

}
