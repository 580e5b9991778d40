package de.ralvanex.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import de.ralvanex.common.Routing;
import de.ralvanex.model.GeneralData;
import de.ralvanex.model.QuboResult;
import de.ralvanex.model.RoutingParameter;

import java.math.BigInteger;

import org.junit.jupiter.api.Test;

class QuboEstimatorTest {

    @Test
    void countPastIntRangeIsCappedAsVariablesAndKeptAsQubits() {
        RoutingParameter rp = new RoutingParameter();
        rp.setSeams(3000);
        rp.setTools(2000);
        rp.setConfig(2);
        rp.setPosition(2);
        GeneralData data = new GeneralData();
        data.setRouting(Routing.ROBOT_PATH_PLANNING);
        data.setRoutingParameter(rp);

        QuboResult result = new QuboEstimator(new ObjectiveFunctionUtil()).estimateRequiredVariables(data);

        assertEquals(Integer.MAX_VALUE, result.getNumVariables());
        assertEquals(BigInteger.valueOf(72_000_000_000L), result.getNumQubits());
    }
}
