package de.ralvanex.service.routingstrategy;

import de.ralvanex.model.QuboResult;
import de.ralvanex.model.RoutingParameter;
import de.ralvanex.service.ObjectiveFunctionUtil;

import java.math.BigInteger;

import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Service;

@RequiredArgsConstructor
@Service
public class GeneralRouteOptimizationStrategy implements RoutingStrategy{

    private final ObjectiveFunctionUtil objectiveFunctionUtil;

    @Override
    public QuboResult calculate(RoutingParameter rp, int constraints) {
        int improvedVariables = objectiveFunctionUtil.estimateNumberOfVariablesGeneralRouting(rp, constraints);

        // The first value is nodes squared, so 10 nodes gives 100, while the second holds the
        // improved estimate. The result goes through an int cast, so large node counts can
        // overflow.
        return new QuboResult((int) Math.pow(rp.getNodes(), 2), BigInteger.valueOf(improvedVariables), null);
    }

}
