package de.ralvanex.controller;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.equalTo;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import de.ralvanex.model.QuantumCloudService;

import java.util.List;

import org.hamcrest.FeatureMatcher;
import org.hamcrest.Matcher;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

@SpringBootTest
@AutoConfigureMockMvc
class RangeControllerTest {

  @Autowired private MockMvc mockMvc;

  private static Matcher<QuantumCloudService> named(String name) {
    return new FeatureMatcher<>(equalTo(name), "computer name", "name") {
      @Override
      protected String featureValueOf(QuantumCloudService actual) {
        return actual.getQuantumComputerName();
      }
    };
  }

  private ResultActions evaluateThenShowRange(String continent) throws Exception {
    mockMvc.perform(post("/api/evaluate/routing").contentType(MediaType.APPLICATION_JSON)
            .content("{\"routing\": \"GENERAL_ROUTE_OPTIMIZATION\", \"continent\": " + continent
                + ", \"routingParameter\": {\"nodes\": 40}}"))
        .andExpect(status().isOk());
    return mockMvc.perform(get("/range").param("min", "2000").param("max", "6000"))
        .andExpect(status().isOk())
        .andExpect(view().name("services"));
  }

  @Test
  void rangePageFollowsTheLastEvaluationWithinTheRange() throws Exception {
    evaluateThenShowRange("\"EUROPE\"")
        .andExpect(model().attribute("services", contains(List.of(named("Advantage_system5.4")))));

    // 40 nodes need 1600 variables, which every online service holds; the hybrid solvers of
    // 1000000 and 500000 variables and the Digital Annealer lie above the range.
    evaluateThenShowRange("null")
        .andExpect(model().attribute("services", contains(List.of(
            named("hybrid_discrete_quadratic_model_version1"), named("Advantage_system4.1"),
            named("Advantage_system5.4"), named("Advantage_system6.4"), named("DW_2000Q_6")))));
  }
}
