package de.ralvanex.service.routingstrategy;

import de.ralvanex.model.QuboResult;
import de.ralvanex.model.RoutingParameter;
import de.ralvanex.service.ObjectiveFunctionUtil;

import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Service;

@RequiredArgsConstructor
@Service
public class RobotTrajectoryPlanningStrategy implements RoutingStrategy{

    private final ObjectiveFunctionUtil objectiveFunctionUtil;

    @Override
    public QuboResult calculate(RoutingParameter rp, int constraints) {
        // Seams, tools, configurations and positions together set the variable count, and the
        // constraint count comes last.
        return getQuboResult(objectiveFunctionUtil.calculateNumOfVariablesRobotPathPlanning(rp.getSeams(),
                rp.getTools(), rp.getConfig(), rp.getPosition(), constraints));
    }

}
