/*
 * Answers requests for favicon.ico with an empty body, because the application serves no icon.
 */
package de.ralvanex.controller;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
class FaviconController {

	@ResponseBody
	@GetMapping("favicon.ico")
	void returnNoFavicon() {
		//there is no favicon :)
		return;
	}

}
