/*
 * Computes a variable count from the number of cars and how many of them are to be painted black,
 * together with the constraint selector.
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
public class MultiCarPaintShopStrategy implements SequencingStrategy{
    private final ObjectiveFunctionUtil objectiveFunctionUtil;

    @Override
    public QuboResult calculate(SchedulingParameter schedulingParameter, int constraints) {
        int numberVariables = objectiveFunctionUtil
                .calculateVariablesMCPS(schedulingParameter.getNumCars(),
                        schedulingParameter.getNumCarsToBePaintedBlack(),
                        constraints);
        // The helper returns an int here, so getQuboResult is bypassed: the count is stored as is
        // and again as a BigInteger, with null for the third field.
        return new QuboResult(numberVariables, BigInteger.valueOf(numberVariables), null);
    }
}
