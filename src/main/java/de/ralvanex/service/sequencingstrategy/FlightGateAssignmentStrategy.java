/*
 * Computes a variable count from the number of flights and gates plus the constraint selector,
 * with ObjectiveFunctionUtil applying the formula.
 */
package de.ralvanex.service.sequencingstrategy;

import de.ralvanex.model.QuboResult;
import de.ralvanex.model.SchedulingParameter;
import de.ralvanex.service.ObjectiveFunctionUtil;

import java.math.BigInteger;

import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
public class FlightGateAssignmentStrategy implements SequencingStrategy {
    private final ObjectiveFunctionUtil objectiveFunctionUtil;

    @Override
    public QuboResult calculate(SchedulingParameter schedulingParameter, int constraints) {
        BigInteger numberVariables = objectiveFunctionUtil
                .calculateVariablesFGA(schedulingParameter.getNumFlights(), schedulingParameter.getNumGates(), constraints);
        // getQuboResult is not declared here or in SequencingStrategy, so it is a default method
        // inherited from DefaultStrategy that wraps the BigInteger count.
        return getQuboResult(numberVariables);
    }
}
