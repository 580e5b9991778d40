package de.ralvanex.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import de.ralvanex.common.PlainProblem;
import de.ralvanex.common.Routing;
import de.ralvanex.common.Sequencing;
import de.ralvanex.model.GeneralData;

import org.junit.jupiter.api.Test;

class GeneralInformationDispatcherTest {

    private final GeneralInformationDispatcher dispatcher = new GeneralInformationDispatcher();

    private static GeneralData allThree() {
        GeneralData data = new GeneralData();
        data.setRouting(Routing.VEHICLE_ROUTING);
        data.setSequencing(Sequencing.FLIGHT_GATE_ASSIGNMENT);
        data.setPlainProblem(PlainProblem.SUPPLY_CHAIN);
        return data;
    }

    @Test
    void keepsOnlyTheChosenProblemType() {
        GeneralData sequencing = allThree();
        dispatcher.dispatchGeneralInformation(sequencing, "sequencing");
        assertNull(sequencing.getRouting());
        assertEquals(Sequencing.FLIGHT_GATE_ASSIGNMENT, sequencing.getSequencing());
        assertNull(sequencing.getPlainProblem());

        GeneralData plainProblem = allThree();
        dispatcher.dispatchGeneralInformation(plainProblem, "plainProblem");
        assertNull(plainProblem.getRouting());
        assertNull(plainProblem.getSequencing());
        assertEquals(PlainProblem.SUPPLY_CHAIN, plainProblem.getPlainProblem());

        GeneralData unknown = allThree();
        dispatcher.dispatchGeneralInformation(unknown, "other");
        assertEquals(Routing.VEHICLE_ROUTING, unknown.getRouting());
        assertEquals(Sequencing.FLIGHT_GATE_ASSIGNMENT, unknown.getSequencing());
        assertEquals(PlainProblem.SUPPLY_CHAIN, unknown.getPlainProblem());
    }
}
