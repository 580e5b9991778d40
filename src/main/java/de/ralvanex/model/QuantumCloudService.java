/*
 * One quantum cloud service entry, as read by the service reader and deserialized from
 * filtered_services.json. Lists of these are filtered, ranked and then returned or saved. The
 * evaluate endpoint keeps an entry only when status equals "online", ignoring case.
 */
package de.ralvanex.model;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@Getter
@NoArgsConstructor
public class QuantumCloudService {
  private String id;
  private String quantumCloudComputingServiceName;
  private String quantumComputerType;
  private String topology;
  private String url;
  private String quantumComputerName;
  private Integer solutionQuality;
  private Integer maxVariables;
  private Integer maxQubits;
  private String maxBiases;
  private Integer maxConstraints;
  private Integer connectivity;
  private Double price;
  private String offerUrl;
  private String continent;
  private boolean performanceImprovement;
  private String status;
  private String description;
}
