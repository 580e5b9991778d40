/*
 * Computes a variable count for job shop scheduling. calculate forwards jobs, operations, time
 * span, ratio, average execution time and the constraint selector to ObjectiveFunctionUtil, then
 * turns the returned BigInteger into a QuboResult.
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
public class JobShopSchedulingStrategy implements SequencingStrategy{
    private final ObjectiveFunctionUtil objectiveFunctionUtil;

    @Override
    public QuboResult calculate(SchedulingParameter schedulingParameter, int constraints) {
        BigInteger numberVariables = objectiveFunctionUtil
                .calculateVariablesJSS(schedulingParameter.getJobs(),
                        schedulingParameter.getNumOperations(),
                        schedulingParameter.getTimeSpan(),
                        schedulingParameter.getRatio(),
                        schedulingParameter.getAverageExecutionTime(),
                        constraints);
        return getQuboResult(numberVariables);
    }
}
