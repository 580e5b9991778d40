/*
 * Request body of the evaluate endpoint, deserialized from JSON. The whole object goes to the
 * dispatcher, the estimator and the ranking step. The controller reads continent and constraints
 * directly and tolerates both being null.
 */
package de.ralvanex.model;

import de.ralvanex.common.Continent;
import de.ralvanex.common.PlainProblem;
import de.ralvanex.common.Routing;
import de.ralvanex.common.Sequencing;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@Getter
@NoArgsConstructor
public class GeneralData {

  private Continent continent;
  private Sequencing sequencing;
  private PlainProblem plainProblem;
  private Routing routing;
  private boolean termsAccepted;
  private String option;
  private Integer constraints;
  private SchedulingParameter schedulingParameter;
  private RoutingParameter routingParameter;
  private GeneralProblemParameter generalProblemParameter;
}
