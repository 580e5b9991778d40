package de.ralvanex.service.routingstrategy;

import de.ralvanex.model.QuboResult;
import de.ralvanex.model.RoutingParameter;
import de.ralvanex.service.ObjectiveFunctionUtil;

import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Service;

@RequiredArgsConstructor
@Service
public class VehicleRoutingStrategy implements RoutingStrategy{

    private final ObjectiveFunctionUtil objectiveFunctionUtil;

    @Override
    public QuboResult calculate(RoutingParameter rp, int constraints) {
        // The VRP estimate depends on the vehicles, the orders and the radius, then the constraint
        // count.
        return getQuboResult(objectiveFunctionUtil.calculateNumOfVariablesVRP(rp.getVehicles(),
                rp.getOrders(), rp.getRadius(), constraints));
    }

}
