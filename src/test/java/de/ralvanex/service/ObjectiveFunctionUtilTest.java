package de.ralvanex.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import de.ralvanex.model.RoutingParameter;

import java.math.BigInteger;

import org.junit.jupiter.api.Test;

class ObjectiveFunctionUtilTest {

    private final ObjectiveFunctionUtil util = new ObjectiveFunctionUtil();

    @Test
    void routingCounts() {
        RoutingParameter rp = new RoutingParameter();
        rp.setNodes(10);
        assertEquals(83, util.estimateNumberOfVariablesGeneralRouting(rp, 2));
        assertEquals(BigInteger.valueOf(31), util.calculateNumOfVariablesVRP(2, 5, 3, 1));
        // 2 × 6² + 2 × bits(10) + bits(20) + 2 × bits(5)
        assertEquals(BigInteger.valueOf(91), util.calculateNumOfVariablesMDCVRP(5, 2, 1, 0, 10, 20, 2));
        assertEquals(BigInteger.valueOf(40), util.calculateNumOfVariablesShipmentRerouting(4, 10, 6, 0));
    }

    @Test
    void sequencingCounts() {
        // 3 × 2 × (10 − 3 + 1) × 55 / 100 = 26.4, cut to 26, then the constraint
        assertEquals(BigInteger.valueOf(27), util.calculateVariablesJSS(3, 2, 10, 55, 3, 1));
        assertEquals(BigInteger.valueOf(140), util.calculateVariablesFJSS(2, 10, 2, 3, 2, 0));
        assertEquals(BigInteger.valueOf(64), util.calculateVariablesNSS(5, 7, 2, 3, 0));
        // No slack bits where the bound is not above 0
        assertEquals(BigInteger.valueOf(35), util.calculateVariablesNSS(5, 7, 5, 9, 0));
        assertEquals(106, util.calculateVariablesMCPS(100, 50, 0));
        assertEquals(BigInteger.valueOf(22), util.calculateVariablesGeneralJobSequencing(4, 3, 5, 0));
    }
}
