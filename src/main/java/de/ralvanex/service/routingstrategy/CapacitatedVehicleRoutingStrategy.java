/*
 * Spring service that estimates QUBO size for capacitated vehicle routing.
 */
package de.ralvanex.service.routingstrategy;

import de.ralvanex.model.QuboResult;
import de.ralvanex.model.RoutingParameter;
import de.ralvanex.service.ObjectiveFunctionUtil;

import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Service;

@RequiredArgsConstructor
@Service
public class CapacitatedVehicleRoutingStrategy implements RoutingStrategy{

    private final ObjectiveFunctionUtil objectiveFunctionUtil;

    @Override
    public QuboResult calculate(RoutingParameter rp, int constraints) {
        // Only the customer count and the constraint count feed the time-and-state estimate, and
        // every other routing field is ignored before getQuboResult wraps the result.
        return getQuboResult(objectiveFunctionUtil.calculateNumOfVariablesCVRPwithTimeAndState(rp.getCustomers(), constraints));
    }

}
