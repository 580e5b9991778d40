/*
 * Exposes the JSON API under /api. The evaluate endpoint runs one request through a fixed chain:
 * it dispatches the submitted data, estimates the variable and qubit counts, and reads the known
 * cloud services. It then narrows them to those that fit the estimate and continent, ranks them by
 * solution quality, keeps the online ones, and saves that list before returning it with the
 * problem figures. The chat endpoint passes a prompt to the chat service and returns the reply.
 */
package de.ralvanex.controller;

import static org.springframework.http.MediaType.APPLICATION_JSON_VALUE;

import de.ralvanex.common.Continent;
import de.ralvanex.model.DTOResultContainer;
import de.ralvanex.model.GeneralData;
import de.ralvanex.model.ProblemParameter;
import de.ralvanex.model.QuantumCloudService;
import de.ralvanex.model.QuboResult;
import de.ralvanex.service.ChatGptService;
import de.ralvanex.service.GeneralInformationDispatcher;
import de.ralvanex.service.QuantumServiceFilter;
import de.ralvanex.service.QuantumServiceReader;
import de.ralvanex.service.QuboEstimator;
import de.ralvanex.service.SolutionQualityFilter;
import de.ralvanex.service.TempWriterService;

import java.io.IOException;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/api")
@AllArgsConstructor
@Controller
@Slf4j
public class IndexController {

  private final QuboEstimator quboEstimator;
  private final QuantumServiceReader quantumServiceReader;
  private final QuantumServiceFilter quantumServiceFilter;
  private final SolutionQualityFilter solutionQualityFilter;
  private final TempWriterService tempWriterService;
  private final GeneralInformationDispatcher generalInformationDispatcher;
  private final ChatGptService chatGptService;

  @ResponseBody
  @PostMapping(
      path = "/evaluate/{selected}",
      consumes = APPLICATION_JSON_VALUE,
      produces = APPLICATION_JSON_VALUE)
  public DTOResultContainer evaluate(
      @PathVariable("selected") final String selected, @RequestBody final GeneralData generalData)
      throws IOException {

    // Runs before the estimate, with the raw path segment and the full request body.
    generalInformationDispatcher.dispatchGeneralInformation(generalData, selected);

    // The estimate's variable and qubit counts drive both the service filter and the response.
    QuboResult result = quboEstimator.estimateRequiredVariables(generalData);

    List<QuantumCloudService> quantumCloudServicesAsList =
        quantumServiceReader.readQuantumCloudServices();

    // Services are matched against the estimated variables, the estimated qubits and the requested
    // continent.
    List<QuantumCloudService> filtered =
        quantumServiceFilter.filterValidServices(
            quantumCloudServicesAsList,
            result.getNumVariables(),
            result.getNumQubits(),
            generalData.getContinent());

    // Ranking happens before the online check, and the stream filter keeps that order, so the
    // result stays sorted.
    List<QuantumCloudService> sorted =
        solutionQualityFilter.sortValidServices(filtered, generalData);

    // The status match ignores case, so "Online" and "ONLINE" both pass and every other status is
    // dropped.
    sorted = sorted.stream().filter(qcs -> qcs.getStatus().equalsIgnoreCase("online")).toList();

    // Only the ranked, online list is saved, so it matches exactly what this response returns.
    tempWriterService.saveSortedServices(sorted);

    Continent region = generalData.getContinent();
    Integer constraints = generalData.getConstraints();

    // A missing continent is reported as an empty string and missing constraints as 0, so the
    // response never carries nulls for these two fields.
    return new DTOResultContainer(
        new ProblemParameter(
            result.getNumVariables(),
            result.getNumQubits(),
            region != null ? region.getValue() : "",
            constraints != null ? constraints : 0),
        sorted.toArray(new QuantumCloudService[0]));
  }

  @ResponseBody
  @GetMapping("/chat")
  public String ask(@RequestParam final String prompt) {
    // Logs the prompt and then the reply, so each exchange appears as a pair in the log.
    log.info(prompt);
    final String response = chatGptService.askChatGpt(prompt);
    log.info(response);
    return response;
  }
}
