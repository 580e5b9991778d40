/*
 * Response body of evaluate, pairing the problem figures with the ranked online services as an
 * array.
 */
package de.ralvanex.model;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class DTOResultContainer {
  private ProblemParameter problemParameter;
  private QuantumCloudService[] quantumCloudServices;
}
