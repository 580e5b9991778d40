package de.ralvanex.controller;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

@SpringBootTest
@AutoConfigureMockMvc
class IndexControllerTest {

  @Autowired private MockMvc mockMvc;

  ResultActions evaluate(String selected, String body) throws Exception {
    return mockMvc.perform(
        post("/api/evaluate/" + selected).contentType(MediaType.APPLICATION_JSON).content(body));
  }

  @Test
  void routingIsEstimatedAndRankedByTspBenchmarkAmongOnlineServicesOfTheContinent() throws Exception {
    // The sequencing type is dropped by the dispatcher, so the routing estimate is used.
    evaluate("routing", """
            {"routing": "GENERAL_ROUTE_OPTIMIZATION", "sequencing": "JOB_SHOP_SCHEDULING",
             "continent": "NORTH_AMERICA", "routingParameter": {"nodes": 10}}""")
        .andExpect(status().isOk())
        .andExpect(jsonPath("$.problemParameter.numVariables").value(100))
        .andExpect(jsonPath("$.problemParameter.numQubits").value(81))
        .andExpect(jsonPath("$.problemParameter.region").value("North America"))
        .andExpect(jsonPath("$.quantumCloudServices[*].quantumComputerName", contains(
            "hybrid_binary_quadratic_model_version2", "Advantage_system6.4", "Advantage_system4.1",
            "hybrid_discrete_quadratic_model_version1", "hybrid_constrained_quadratic_model_version1",
            "DW_2000Q_6")))
        .andExpect(jsonPath("$.quantumCloudServices[0].solutionQuality").value(98));
  }

  @Test
  void multiCarPaintShopIsRankedByMcpsBenchmark() throws Exception {
    evaluate("sequencing", """
            {"sequencing": "MULTI_CAR_PAINT_SHOP_OPTIMIZATION", "continent": "NORTH_AMERICA", "constraints": 2,
             "schedulingParameter": {"numCars": 100, "numCarsToBePaintedBlack": 50}}""")
        .andExpect(status().isOk())
        .andExpect(jsonPath("$.problemParameter.numVariables").value(108))
        .andExpect(jsonPath("$.problemParameter.additionalConstraints").value(2))
        .andExpect(jsonPath("$.quantumCloudServices[*].solutionQuality", contains(98, 78, 75, 40, 0, 0)));
  }

  @Test
  void requestWithoutProblemTypeListsEveryOnlineService() throws Exception {
    evaluate("routing", "{}")
        .andExpect(status().isOk())
        .andExpect(jsonPath("$.problemParameter.numVariables").value(0))
        .andExpect(jsonPath("$.quantumCloudServices.length()").value(8));
  }
}
