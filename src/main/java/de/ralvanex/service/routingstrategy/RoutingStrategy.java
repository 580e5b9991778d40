package de.ralvanex.service.routingstrategy;

import de.ralvanex.model.QuboResult;
import de.ralvanex.model.RoutingParameter;
import de.ralvanex.service.DefaultStrategy;

public interface RoutingStrategy extends DefaultStrategy {
    /**
     * Estimates the QUBO size for one routing problem type on a machine with the given qubit
     * count.
     */
    QuboResult calculate(RoutingParameter rp, int qubits);

}
