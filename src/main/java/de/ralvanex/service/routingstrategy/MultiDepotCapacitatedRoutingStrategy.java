package de.ralvanex.service.routingstrategy;

import de.ralvanex.model.QuboResult;
import de.ralvanex.model.RoutingParameter;
import de.ralvanex.service.ObjectiveFunctionUtil;

import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Service;

@RequiredArgsConstructor
@Service
public class MultiDepotCapacitatedRoutingStrategy implements RoutingStrategy{

    private final ObjectiveFunctionUtil objectiveFunctionUtil;

    @Override
    public QuboResult calculate(RoutingParameter rp, int constraints) {
        // Argument order must match the util signature: locations, vehicles, depots, constraints,
        // vehicle capacity, depot capacity, then the subtour count.
        return getQuboResult(objectiveFunctionUtil.calculateNumOfVariablesMDCVRP(rp.getCustomerLocations(),
                rp.getVehiclesAcrossAllDepots(), rp.getDepots(), constraints, rp.getAverageCapacityOfVehicle(),
                rp.getAverageCapacityOfDepot(), rp.getNumSubtours()));
    }

}
