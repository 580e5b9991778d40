/*
 * Spring service that estimates QUBO size for the supply chain type by reusing the general
 * knapsack variable count.
 */
package de.ralvanex.service.generalstrategy;

import de.ralvanex.model.GeneralProblemParameter;
import de.ralvanex.model.QuboResult;
import de.ralvanex.service.ObjectiveFunctionUtil;

import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Service;

@RequiredArgsConstructor
@Service
public class SupplyChainStrategy implements GeneralStrategy {

    private final ObjectiveFunctionUtil objectiveFunctionUtil;

    @Override
    public QuboResult calculate(GeneralProblemParameter gpp, int constraints) {
        // Only objects, total weight and the constraint count feed the estimate; the result goes
        // through the default getQuboResult.
        return getQuboResult(objectiveFunctionUtil.calculateVariablesGeneralKnapsack(gpp.getObjects(),
                gpp.getSumWeight(), constraints));
    }
}
