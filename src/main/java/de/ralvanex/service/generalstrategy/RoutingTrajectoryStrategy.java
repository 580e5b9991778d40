package de.ralvanex.service.generalstrategy;

import de.ralvanex.model.GeneralProblemParameter;
import de.ralvanex.model.QuboResult;
import de.ralvanex.service.ObjectiveFunctionUtil;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Service;

@RequiredArgsConstructor
@Slf4j
@Service
public class RoutingTrajectoryStrategy implements GeneralStrategy {

    private final ObjectiveFunctionUtil objectiveFunctionUtil;

    @Override
    public QuboResult calculate(GeneralProblemParameter gpp, int constraints) {
        // Only the node count and the constraint count feed the estimate; the other fields of the
        // parameter object are ignored here.
        return getQuboResult(objectiveFunctionUtil.calculateVariablesGeneralRouting(gpp.getNodes(), constraints));
    }
}
