/*
 * Renders the services view for a qubit range. Each GET to /range reads the saved service list
 * from filtered_services.json on the classpath and filters it by the range's min and max. The
 * result is placed under the model attribute "services".
 */
package de.ralvanex.controller;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.ralvanex.model.QuantumCloudService;
import de.ralvanex.model.QubitRange;
import de.ralvanex.service.RangeFilterService;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import lombok.AllArgsConstructor;

import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;

@AllArgsConstructor
@Controller
@RequestMapping("/range")
public class RangeController {

  private final RangeFilterService rangeFilterService;
  private final ObjectMapper objectMapper;

  /**
   * Used both as the model attribute name and as the returned view name.
   */
  private static final String SERVICES_TEMPLATE = "services";
  private static final String FILTERED_SERVICES = "filtered_services.json";

  @GetMapping
  public String filterServices(final QubitRange qubitRange, final Model model) {
    model.addAttribute(
        SERVICES_TEMPLATE,
        rangeFilterService.filterProducts(
            qubitRange.getMin(), qubitRange.getMax(), getPersistedServices()));
    return SERVICES_TEMPLATE;
  }

  /**
   * Reads the file on every call rather than caching it.
   */
  public List<QuantumCloudService> getPersistedServices() {
    try {
      return objectMapper.readValue(
          this.getClass().getClassLoader().getResourceAsStream(FILTERED_SERVICES),
          new TypeReference<List<QuantumCloudService>>() {});

    } catch (IOException ex) {
      // On a read error, filtering receives an empty list instead of the request failing.
      return Collections.emptyList(); // TODO handle
    }
  }
}
