/*
 * Computes a variable count for a flexible job shop instance. calculate reads operations, time
 * span, machines, jobs and distinct machines from the parameter object and hands them, with the
 * constraint selector, to ObjectiveFunctionUtil. The BigInteger it gets back is wrapped by the
 * inherited getQuboResult.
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
public class FlexibleJobShopSchedulingStrategy implements SequencingStrategy {
    /**
     * Final, so the Lombok-generated constructor takes it as an argument and Spring injects it
     * there.
     */
    private final ObjectiveFunctionUtil objectiveFunctionUtil;

    @Override
    public QuboResult calculate(SchedulingParameter schedulingParameter, int constraints) {
        BigInteger numberVariables = objectiveFunctionUtil
                .calculateVariablesFJSS(schedulingParameter.getNumOperations(),
                        schedulingParameter.getTimeSpan(),
                        schedulingParameter.getNumMachines(),
                        schedulingParameter.getJobs(),
                        schedulingParameter.getNumDistinctMachines(),
                        constraints);
        return getQuboResult(numberVariables);
    }
}
