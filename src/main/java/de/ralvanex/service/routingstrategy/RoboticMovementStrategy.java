/*
 * Spring service that estimates QUBO size for robotic movement in manufacturing from the task
 * count and the constraint count alone.
 */
package de.ralvanex.service.routingstrategy;

import de.ralvanex.model.QuboResult;
import de.ralvanex.model.RoutingParameter;
import de.ralvanex.service.ObjectiveFunctionUtil;

import java.math.BigInteger;

import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Service;

@RequiredArgsConstructor
@Service
public class RoboticMovementStrategy implements RoutingStrategy{

    private final ObjectiveFunctionUtil objectiveFunctionUtil;

    @Override
    public QuboResult calculate(RoutingParameter rp, int constraints) {
        int improvedVariables = objectiveFunctionUtil.calculateNumOfVariablesRoboticMovementInManufacturing(rp.getTasks(), constraints);

        // Builds the result directly instead of using getQuboResult: the same int fills both of
        // the first two arguments, and the third is null.
        return new QuboResult(improvedVariables, BigInteger.valueOf(improvedVariables), null);
    }

}
