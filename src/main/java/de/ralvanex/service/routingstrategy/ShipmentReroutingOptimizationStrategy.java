package de.ralvanex.service.routingstrategy;

import de.ralvanex.model.QuboResult;
import de.ralvanex.model.RoutingParameter;
import de.ralvanex.service.ObjectiveFunctionUtil;

import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Service;

@RequiredArgsConstructor
@Service
public class ShipmentReroutingOptimizationStrategy implements RoutingStrategy{

    private final ObjectiveFunctionUtil objectiveFunctionUtil;

    @Override
    public QuboResult calculate(RoutingParameter rp, int constraints) {
        // Passes the truck count, the truck capacity and the transport count in that order, then
        // the constraint count.
        return getQuboResult(objectiveFunctionUtil.calculateNumOfVariablesShipmentRerouting(rp.getTrucks(),
                rp.getCapacityOfTruck(), rp.getNumTransports(), constraints));
    }

}
