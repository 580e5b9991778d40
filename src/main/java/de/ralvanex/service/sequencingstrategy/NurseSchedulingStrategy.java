/*
 * Computes a variable count from nurses, days, required workforce and minimum duty days plus the
 * constraint selector. ObjectiveFunctionUtil applies the formula and getQuboResult packages the
 * BigInteger.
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
public class NurseSchedulingStrategy implements SequencingStrategy {
    /**
     * Final, so it is assigned once by the Lombok-generated constructor.
     */
    private final ObjectiveFunctionUtil objectiveFunctionUtil;

    @Override
    public QuboResult calculate(SchedulingParameter schedulingParameter, int constraints) {
        BigInteger numberVariables = objectiveFunctionUtil
                .calculateVariablesNSS(schedulingParameter.getNumNurses(), schedulingParameter.getNumDays(),
                        schedulingParameter.getRequiredWorkforce(), schedulingParameter.getMinimumDutyDays(), constraints);
        return getQuboResult(numberVariables);
    }
}
