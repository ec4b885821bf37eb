class Node(object):
    name = ''

    def say(self, text):
        pass

    def out_links(self):
        return []


class Link(object):
    name = ''

    def source_node(self):
        return Node()

    def dest_node(self):
        return Node()


class Dialog(object):
    nodes = {}
    links = {}
